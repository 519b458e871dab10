/*
 * Produces SCRegisterDeviceIfNeededState objects for Toothpick by calling the no-argument
 * constructor, then handing the object and the target scope to the paired member injector.
 */
package com.stepstone.base.service.alert.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRegisterDeviceIfNeededState__Factory implements Factory<SCRegisterDeviceIfNeededState> {
  private MemberInjector<SCRegisterDeviceIfNeededState> memberInjector = new SCRegisterDeviceIfNeededState__MemberInjector();

  @Override
  public SCRegisterDeviceIfNeededState createInstance(Scope scope) {
    // Since getTargetScope returns its argument, both injected services are looked up in the scope
    // the caller passed in.
    Scope targetScope = getTargetScope(scope);
    SCRegisterDeviceIfNeededState scRegisterDeviceIfNeededState = new SCRegisterDeviceIfNeededState();
    memberInjector.inject(scRegisterDeviceIfNeededState, targetScope);
    return scRegisterDeviceIfNeededState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
