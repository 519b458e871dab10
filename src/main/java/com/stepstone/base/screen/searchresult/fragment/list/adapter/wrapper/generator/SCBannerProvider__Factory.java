/*
 * Toothpick factory for SCBannerProvider that resolves in the root scope: getTargetScope returns
 * it, and createInstance fetches a FeatureResolver and a PreferencesRepository from there and
 * passes them to the constructor. It reports a scope annotation but no singleton-in-scope
 * annotation.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.generator;

import app.repository.PreferencesRepository;
import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBannerProvider__Factory implements Factory<SCBannerProvider> {

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override
  public SCBannerProvider createInstance(Scope scope) {
    Scope current_scope = getTargetScope(scope);
    FeatureResolver r_featureResolver_0 = current_scope.getInstance(FeatureResolver.class);
    PreferencesRepository r_preferencesRepository_0 = current_scope.getInstance(PreferencesRepository.class);
    return new SCBannerProvider(r_featureResolver_0, r_preferencesRepository_0);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

}
