/*
 * Creates SCLoginNavigator for the dependency-injection container by taking its activity, two
 * intent factories and URL builder from the target scope and calling the constructor.
 * getTargetScope passes ActivityScope.class to the incoming scope, and hasScopeAnnotation returns
 * true. This matches the @ActivityScope annotation on the navigator, so all four dependencies come
 * from the scope that call returns.
 */
package com.stepstone.base.presentation.account.navigator;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCLoginNavigator$$Factory implements Factory<com.stepstone.base.presentation.account.navigator.SCLoginNavigator> {
  @Override public com.stepstone.base.presentation.account.navigator.SCLoginNavigator createInstance(Scope scope) {
    com.stepstone.base.presentation.account.navigator.SCLoginNavigator target;
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity param1 = targetScope.c(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory param2 = targetScope.c(com.stepstone.base.common.intentfactory.SCLoginScreenIntentFactory.class);
    com.stepstone.base.common.intentfactory.SCRegistrationIntentFactory param3 = targetScope.c(com.stepstone.base.common.intentfactory.SCRegistrationIntentFactory.class);
    com.stepstone.base.util.SCUrlBuilder param4 = targetScope.c(com.stepstone.base.util.SCUrlBuilder.class);
    // Argument order follows the @Inject constructor; a change there must be mirrored here.
    target = new com.stepstone.base.presentation.account.navigator.SCLoginNavigator(param1, param2, param3, param4);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.a(ActivityScope.class);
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
