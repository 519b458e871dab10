/*
 * Supplies SCLoginDeepLinkStackBuildingNavigator instances to Toothpick. It always resolves the
 * SCActivity and LoginScreenIntentFactory from the nearest ActivityScope parent of the requested
 * scope, in line with the class's own ActivityScope annotation. The two dependencies are looked up
 * in turn and passed straight to the constructor.
 */
package com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginDeepLinkStackBuildingNavigator__Factory implements Factory<com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  @Override
  public com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator createInstance(
      Scope scope) {
    // Reassigning scope makes both lookups below use the activity scope, so the navigator and the
    // activity it drives come from the same scope.
    scope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = scope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.common.intentfactory.LoginScreenIntentFactory loginScreenIntentFactory = scope.getInstance(com.stepstone.base.common.intentfactory.LoginScreenIntentFactory.class);
    return new com.stepstone.feature.login.presentation.collectivelogin.logindeeplink.navigator.SCLoginDeepLinkStackBuildingNavigator(activity, loginScreenIntentFactory);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True matches the @ActivityScope annotation on the navigator class.
    return true;
  }
}
