/*
 * Builds an SCLoginNavigator by resolving its four collaborators (an SCActivity, the login-screen
 * and web-view intent factories, and an SCUrlBuilder) and passing them to its constructor. They
 * are resolved from the nearest enclosing scope bound to ActivityScope, not from the scope the
 * request came from. hasScopeAnnotation returns true, which reports the type as tied to that
 * scope. The false singleton flag means this factory keeps no instance of its own.
 */
package com.stepstone.feature.login.presentation.account.navigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLoginNavigator__Factory implements Factory<com.stepstone.feature.login.presentation.account.navigator.SCLoginNavigator> {


  @Override
  public com.stepstone.feature.login.presentation.account.navigator.SCLoginNavigator createInstance(Scope scope) {
    // Every lookup below goes through targetScope, so all four dependencies come from the same
    // activity-level scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity sCActivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.common.intentfactory.LoginScreenIntentFactory loginScreenIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.LoginScreenIntentFactory.class);
    com.stepstone.base.common.intentfactory.WebViewIntentFactory webViewIntentFactory = targetScope.getInstance(com.stepstone.base.common.intentfactory.WebViewIntentFactory.class);
    com.stepstone.base.util.SCUrlBuilder sCUrlBuilder = targetScope.getInstance(com.stepstone.base.util.SCUrlBuilder.class);
    return new com.stepstone.feature.login.presentation.account.navigator.SCLoginNavigator(sCActivity, loginScreenIntentFactory, webViewIntentFactory, sCUrlBuilder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // getParentScope walks up from the requesting scope to the one bound to ActivityScope, so the
    // SCActivity resolved above belongs to that activity scope.
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
