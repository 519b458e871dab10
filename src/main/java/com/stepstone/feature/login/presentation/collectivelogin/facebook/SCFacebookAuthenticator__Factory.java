/*
 * Builds SCFacebookAuthenticator for Toothpick from the activity and a SCFacebookFactory. It
 * resolves both from the nearest parent scope marked ActivityScope, not from the caller's scope.
 * The scope flag is true, so the authenticator is tied to that activity scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.facebook;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFacebookAuthenticator__Factory implements Factory<SCFacebookAuthenticator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is moved up to the ActivityScope ancestor, so every lookup below resolves there.
    // That is where the SCActivity binding has to be available.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public SCFacebookAuthenticator createInstance(Scope scope) {
    scope = getTargetScope(scope);
    SCActivity param1 = scope.getInstance(SCActivity.class);
    SCFacebookFactory param2 = scope.getInstance(SCFacebookFactory.class);
    return new SCFacebookAuthenticator(param1, param2);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True marks the class as scope-annotated, which ties its instance to the activity scope found
    // above.
    return true;
  }
}
