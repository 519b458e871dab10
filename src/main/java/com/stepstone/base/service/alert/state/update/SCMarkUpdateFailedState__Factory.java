/*
 * Toothpick factory for SCMarkUpdateFailedState. createInstance constructs the state and then lets
 * the member injector set its database task factory from the scope.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateFailedState__Factory implements Factory<com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState> {
  private MemberInjector<com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState> memberInjector;
  public SCMarkUpdateFailedState__Factory() {
    // The injector is built once here and reused for every instance.
    memberInjector = new com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState createInstance(Scope scope) {
    // getTargetScope hands back the scope it receives, so injection uses the caller's scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState sCMarkUpdateFailedState = new com.stepstone.base.service.alert.state.update.SCMarkUpdateFailedState();
    memberInjector.inject(sCMarkUpdateFailedState, targetScope);
    return sCMarkUpdateFailedState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both flags are false, so no scope binding applies and each createInstance call gives a new
    // state.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
