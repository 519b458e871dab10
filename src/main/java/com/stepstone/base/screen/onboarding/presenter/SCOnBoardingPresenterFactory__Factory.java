/*
 * Creates SCOnBoardingPresenterFactory instances for toothpick, targeting the nearest parent scope
 * tied to ActivityScope, and reports a scope annotation but no provides-singleton annotation.
 */
package com.stepstone.base.screen.onboarding.presenter;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCOnBoardingPresenterFactory__Factory implements Factory<SCOnBoardingPresenterFactory> {
  
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }
  
  @Override
  public SCOnBoardingPresenterFactory createInstance(Scope scope) {
    return new SCOnBoardingPresenterFactory();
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
