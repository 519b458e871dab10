/*
 * Toothpick factory that builds SCBottomNavigationItemsProvider from a FeatureResolver, a
 * RemoteConfigPreferencesRepository and a RecommendationsLocalRepository. All three are looked up
 * in the requesting scope. It reports no scope annotation and keeps that scope as its target.
 */
package com.stepstone.base.common.component.bottomnavigation;

import com.stepstone.base.domain.repository.RecommendationsLocalRepository;
import app.repository.RemoteConfigPreferencesRepository;
import background.FeatureResolver;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomNavigationItemsProvider__Factory implements Factory<SCBottomNavigationItemsProvider> {
  @Override
  public SCBottomNavigationItemsProvider createInstance(Scope scope) {
    // The dependencies come from the scope that getTargetScope returns, which here is the caller's
    // scope unchanged. The argument order must match the provider's constructor.
    Scope targetScope = getTargetScope(scope);
    return new SCBottomNavigationItemsProvider(targetScope.getInstance(FeatureResolver.class), targetScope.getInstance(RemoteConfigPreferencesRepository.class), targetScope.getInstance(RecommendationsLocalRepository.class));
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
