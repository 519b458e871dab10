/*
 * Builds SCCancelAlertNotificationState objects for Toothpick by calling the no-argument
 * constructor and passing the new object, together with the target scope, to
 * SCCancelAlertNotificationState__MemberInjector.
 */
package com.stepstone.base.service.alert.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCancelAlertNotificationState__Factory implements Factory<SCCancelAlertNotificationState> {
  private MemberInjector<SCCancelAlertNotificationState> memberInjector = new SCCancelAlertNotificationState__MemberInjector();

  @Override
  public SCCancelAlertNotificationState createInstance(Scope scope) {
    // The target scope is just the incoming scope, and both annotation flags below return false,
    // so no scope is bound to the class here.
    Scope targetScope = getTargetScope(scope);
    SCCancelAlertNotificationState scCancelAlertNotificationState = new SCCancelAlertNotificationState();
    memberInjector.inject(scCancelAlertNotificationState, targetScope);
    return scCancelAlertNotificationState;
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
