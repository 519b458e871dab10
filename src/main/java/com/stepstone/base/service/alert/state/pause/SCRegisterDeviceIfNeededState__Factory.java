/*
 * Builds the pause-flow SCRegisterDeviceIfNeededState from a Toothpick scope. createInstance calls
 * the no-argument constructor and then has the member injector set the registration repository and
 * the Google API availability helper. Both annotation checks return false, so every call creates a
 * new instance.
 */
package com.stepstone.base.service.alert.state.pause;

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
    // Injection draws from the caller's scope.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
