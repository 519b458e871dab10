/*
 * Builds SCRequestPauseAlertsState objects from a Toothpick scope. createInstance calls the
 * no-argument constructor and then lets the member injector fill the request factory and the
 * request manager. Both annotation checks return false, so nothing is cached.
 */
package com.stepstone.base.service.alert.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRequestPauseAlertsState__Factory implements Factory<SCRequestPauseAlertsState> {
  private MemberInjector<SCRequestPauseAlertsState> memberInjector = new SCRequestPauseAlertsState__MemberInjector();

  @Override
  public SCRequestPauseAlertsState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRequestPauseAlertsState scRequestPauseAlertsState = new SCRequestPauseAlertsState();
    memberInjector.inject(scRequestPauseAlertsState, targetScope);
    return scRequestPauseAlertsState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The passed scope is used as the injection scope.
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
