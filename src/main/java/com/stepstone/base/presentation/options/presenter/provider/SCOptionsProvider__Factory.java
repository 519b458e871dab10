/*
 * Toothpick factory that constructs the options provider. It resolves all five constructor
 * dependencies from the root scope, whichever scope makes the request, and reports the class as
 * scope-annotated to match its @Singleton marker.
 */
package com.stepstone.base.presentation.options.presenter.provider;

import background.FeatureResolver;
import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.SCSessionUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOptionsProvider__Factory implements Factory<SCOptionsProvider> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCOptionsProvider createInstance(Scope scope) {
    // Switching to the root scope first means every dependency below comes from the root scope,
    // not from the child scope that asked.
    scope = getTargetScope(scope);
    SCLocaleUtil localeUtil = scope.getInstance(SCLocaleUtil.class);
    ConfigRepository configRepository = scope.getInstance(ConfigRepository.class);
    FeatureResolver featureResolver = scope.getInstance(FeatureResolver.class);
    SCSessionUtil sessionUtil = scope.getInstance(SCSessionUtil.class);
    PreferencesRepository preferencesRepository = scope.getInstance(PreferencesRepository.class);
    return new SCOptionsProvider(localeUtil, configRepository, featureResolver, sessionUtil, preferencesRepository);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True here matches the @Singleton annotation on the provider, while
    // hasProvidesSingletonInScopeAnnotation stays false.
    return true;
  }
}
