/*
 * Builds SCRequestDeleteAlertState objects from a Toothpick scope. createInstance calls the
 * no-argument constructor and then has the member injector fill the request factory and the
 * request manager from the same scope. No scope or singleton annotation is reported, so every call
 * gives a new instance.
 */
package com.stepstone.base.service.alert.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestDeleteAlertState__Factory implements Factory<SCRequestDeleteAlertState> {
  private MemberInjector<SCRequestDeleteAlertState> memberInjector = new SCRequestDeleteAlertState__MemberInjector();

  @Override
  public SCRequestDeleteAlertState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestDeleteAlertState scRequestDeleteAlertState = new SCRequestDeleteAlertState();
    memberInjector.inject(scRequestDeleteAlertState, targetScope);
    return scRequestDeleteAlertState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Injection uses the caller's scope unchanged.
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
