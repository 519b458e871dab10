/*
 * Builds SCOnBoardingScreenProvider with its no-argument constructor and no member injection.
 * Because the class carries ActivityScope, hasScopeAnnotation is true and getTargetScope returns
 * the scope that getParentScope finds for ActivityScope.
 */
package com.stepstone.base.screen.onboarding.strategy;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOnBoardingScreenProvider__Factory implements Factory<SCOnBoardingScreenProvider> {
  @Override public SCOnBoardingScreenProvider createInstance(Scope scope) {
    SCOnBoardingScreenProvider sCOnBoardingScreenProvider = new SCOnBoardingScreenProvider();
    return sCOnBoardingScreenProvider;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
      }
}
