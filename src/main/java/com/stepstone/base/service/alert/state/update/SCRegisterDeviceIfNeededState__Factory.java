/*
 * Toothpick factory for SCRegisterDeviceIfNeededState. createInstance constructs the state, then
 * has the member injector set its registration repository and availability helper from the scope.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState> {
  private MemberInjector<com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState> memberInjector;
  public SCRegisterDeviceIfNeededState__Factory() {
    // The injector is built once and reused for every state this factory creates.
    memberInjector = new com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so dependencies resolve against it.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState sCRegisterDeviceIfNeededState = new com.stepstone.base.service.alert.state.update.SCRegisterDeviceIfNeededState();
    memberInjector.inject(sCRegisterDeviceIfNeededState, targetScope);
    return sCRegisterDeviceIfNeededState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both flags are false, and createInstance produces a new instance on each call.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
