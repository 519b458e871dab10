/*
 * Builds the OptionsProvider from a locale utility, the config repository, a FeatureResolver and a
 * session utility. Unlike the other factories here, it resolves those from the root scope and
 * reports both a singleton and a scope annotation, so Toothpick keeps one provider in the root
 * scope for all requesters.
 */
package com.stepstone.feature.settings.presentation.options.presenter.provider;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OptionsProvider__Factory implements Factory<OptionsProvider> {

  @Override
  @SuppressWarnings("unchecked")
  public OptionsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.SCLocaleUtil param1 = targetScope.getInstance(com.stepstone.base.util.SCLocaleUtil.class);
    app.repository.ConfigRepository param2 = targetScope.getInstance(app.repository.ConfigRepository.class);
    background.FeatureResolver param3 = targetScope.getInstance(background.FeatureResolver.class);
    com.stepstone.base.util.SCSessionUtil param4 = targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class);
    return new OptionsProvider(param1, param2, param3, param4);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    // Because lookups start at the root, a dependency bound only in a child scope cannot be
    // injected here.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }


  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }
}
