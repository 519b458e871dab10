/*
 * Toothpick factory that builds the clickable-text provider in the requesting scope from its three
 * constructor dependencies.
 */
package com.stepstone.feature.login.presentation.registration.provider;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used to create instances of {@link SCRegistrationClickableTextProvider}. */
public final class SCRegistrationClickableTextProvider__Factory implements Factory<SCRegistrationClickableTextProvider> {
  /**
   * The provider class has no scope annotation, so the requesting scope is used unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The preferences repository, locale utility and static pages configuration are resolved by
   * class and passed in constructor order.
   */
  @Override public SCRegistrationClickableTextProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    app.repository.PreferencesRepository preferencesRepository = targetScope.getInstance(app.repository.PreferencesRepository.class);
    com.stepstone.base.util.SCLocaleUtil localeUtil = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    com.stepstone.base.data.model.StaticPagesConfigurationModel staticPagesConfigurationModel = targetScope.getInstance(com.stepstone.base.data.model.StaticPagesConfigurationModel.class);
    return new SCRegistrationClickableTextProvider(preferencesRepository, localeUtil, staticPagesConfigurationModel);
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
