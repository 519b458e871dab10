/*
 * Creates SCResourcesRepository for Toothpick by taking the Application from the root scope and
 * passing it to the constructor; no member injection follows.
 */
package com.stepstone.base.util;

import android.app.Application;

import toothpick.Factory;
import toothpick.Scope;

public final class SCResourcesRepository__Factory implements Factory<SCResourcesRepository> {
  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope the caller passes, the instance and its Application come from the root scope.
    return scope.getRootScope();
  }

  @Override
  public SCResourcesRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    return new SCResourcesRepository(application);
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
