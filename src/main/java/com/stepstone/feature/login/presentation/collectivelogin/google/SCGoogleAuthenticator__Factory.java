/*
 * Builds an SCGoogleAuthenticator for Toothpick. The requested scope is first walked up to its
 * nearest parent bound to ActivityScope, and both constructor arguments, the SCActivity and an
 * SCGoogleSignInFactory, are resolved from that parent. The authenticator is therefore always
 * paired with the activity of that scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.google;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoogleAuthenticator__Factory implements Factory<com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleAuthenticator> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  @Override
  public com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleAuthenticator createInstance(
      Scope scope) {
    // Rebinding scope sends both lookups below to the ActivityScope parent instead of to the scope
    // the caller passed in.
    scope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = scope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleSignInFactory googleSignInClientFactory = scope.getInstance(com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleSignInFactory.class);
    return new com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleAuthenticator(activity, googleSignInClientFactory);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // True reports that the built type carries a scope annotation, which agrees with the
    // ActivityScope lookup in getTargetScope.
    return true;
  }
}
