/*
 * Creates SCRequestResetAlertJobCountState instances for Toothpick: each createInstance call
 * constructs a new object and has SCRequestResetAlertJobCountState__MemberInjector fill its
 * network fields.
 */
package com.stepstone.base.service.alert.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestResetAlertJobCountState__Factory implements Factory<SCRequestResetAlertJobCountState> {
  private MemberInjector<SCRequestResetAlertJobCountState> memberInjector = new SCRequestResetAlertJobCountState__MemberInjector();

  @Override
  public SCRequestResetAlertJobCountState createInstance(Scope scope) {
    // The target scope is the incoming scope unchanged, matching the false values of both
    // annotation flags further down.
    Scope targetScope = getTargetScope(scope);
    SCRequestResetAlertJobCountState scRequestResetAlertJobCountState = new SCRequestResetAlertJobCountState();
    memberInjector.inject(scRequestResetAlertJobCountState, targetScope);
    return scRequestResetAlertJobCountState;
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
