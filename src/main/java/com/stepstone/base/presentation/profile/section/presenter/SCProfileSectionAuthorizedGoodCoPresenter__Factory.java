/*
 * Toothpick factory for SCProfileSectionAuthorizedGoodCoPresenter that resolves its dependencies
 * from the requesting scope itself, since getTargetScope returns its argument. createInstance
 * looks up the preferences repository, the device configuration repository and a feature resolver,
 * then hands them to the constructor in that order. Both flag methods return false, reporting
 * neither a scope annotation nor a singleton-in-scope annotation on the presenter.
 */
package com.stepstone.base.presentation.profile.section.presenter;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SCProfileSectionAuthorizedGoodCoPresenter__Factory implements Factory<com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedGoodCoPresenter> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedGoodCoPresenter createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.repository.PreferencesRepository preferencesRepository = targetScope.getInstance(app.repository.PreferencesRepository.class);
    com.stepstone.base.data.repository.DeviceConfigurationRepository deviceConfigurationRepository = targetScope.getInstance(com.stepstone.base.data.repository.DeviceConfigurationRepository.class);
    background.FeatureResolver featureResolver = targetScope.getInstance(com.stepstone.base.data.service.FeatureResolver.class);
    return new com.stepstone.base.presentation.profile.section.presenter.SCProfileSectionAuthorizedGoodCoPresenter(preferencesRepository, deviceConfigurationRepository, featureResolver);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
