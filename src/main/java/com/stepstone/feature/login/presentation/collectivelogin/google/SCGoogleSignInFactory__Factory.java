/*
 * Creates an SCGoogleSignInFactory from the Application found in whatever scope it is asked from.
 * No parent scope is searched, so the Application must be reachable from the given scope.
 */
package com.stepstone.feature.login.presentation.collectivelogin.google;

import toothpick.Factory;
import toothpick.Scope;

public final class SCGoogleSignInFactory__Factory implements Factory<com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleSignInFactory> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleSignInFactory createInstance(
      Scope scope) {
    scope = getTargetScope(scope);
    android.app.Application application = scope.getInstance(android.app.Application.class);
    return new com.stepstone.feature.login.presentation.collectivelogin.google.SCGoogleSignInFactory(application);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // False because the type has no scope annotation, which is why getTargetScope hands back the
    // given scope unchanged.
    return false;
  }
}
