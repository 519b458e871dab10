/*
 * Builds the Firebase ID wrapper for the injector through its no-argument constructor. The target
 * scope is the root scope, so the wrapper is tied to the application-wide scope.
 */
package com.stepstone.base.util.fcm;

import toothpick.Factory;
import toothpick.Scope;

public final class SCFirebaseIdApiWrapper$$Factory implements Factory<SCFirebaseIdApiWrapper> {
  @Override
  public SCFirebaseIdApiWrapper createInstance(Scope scope) {
    SCFirebaseIdApiWrapper intance = new SCFirebaseIdApiWrapper();
    return intance;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
