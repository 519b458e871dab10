/*
 * Builds SCBottomApplyNowNavigator for Toothpick by fetching the login and apply-now intent
 * factories from the given scope, in constructor order. The target scope is the scope passed in,
 * and both annotation flags return false, so no scope or singleton marking is reported.
 */
package com.stepstone.base.screen.newlisting.component.applynow.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCBottomApplyNowNavigator__Factory implements Factory<com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator> {

  @Override
  public com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.intentfactory.LoginScreenIntentFactory param1 = targetScope.getInstance(com.stepstone.base.common.intentfactory.LoginScreenIntentFactory.class);
    com.stepstone.base.common.intentfactory.ApplyNowIntentFactory param2 = targetScope.getInstance(com.stepstone.base.common.intentfactory.ApplyNowIntentFactory.class);
    return new com.stepstone.base.screen.newlisting.component.applynow.navigator.SCBottomApplyNowNavigator(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
