/*
 * Creates SCUpdateAlertsStatusState objects for Toothpick. createInstance calls the no-argument
 * constructor, then lets the paired member injector fill the injected fields from the scope that
 * getTargetScope returns.
 */
package com.stepstone.base.service.alert.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUpdateAlertsStatusState__Factory implements Factory<SCUpdateAlertsStatusState> {
  private MemberInjector<SCUpdateAlertsStatusState> memberInjector = new SCUpdateAlertsStatusState__MemberInjector();

  @Override
  public SCUpdateAlertsStatusState createInstance(Scope scope) {
    // getTargetScope returns the scope it is given unchanged, so the dependencies come from the
    // caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SCUpdateAlertsStatusState scUpdateAlertsStatusState = new SCUpdateAlertsStatusState();
    memberInjector.inject(scUpdateAlertsStatusState, targetScope);
    return scUpdateAlertsStatusState;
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
