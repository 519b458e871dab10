/*
 * Builds SCRegisterDeviceIfNeededState objects for the delete flow from a Toothpick scope.
 * createInstance calls the no-argument constructor and then lets the member injector fill both
 * injected fields from the same scope. Both annotation checks return false, so every call gives a
 * new, unshared instance.
 */
package com.stepstone.base.service.alert.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override
  public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState scRegisterDeviceIfNeededState = new SCRegisterDeviceIfNeededState();
    memberInjector.inject(scRegisterDeviceIfNeededState, targetScope);
    return scRegisterDeviceIfNeededState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as is for injection.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // false: the class is not tied to any particular scope.
    return false;
  }
}
