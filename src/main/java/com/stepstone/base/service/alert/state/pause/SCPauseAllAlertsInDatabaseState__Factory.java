/*
 * Builds SCPauseAllAlertsInDatabaseState objects from a Toothpick scope. createInstance calls the
 * no-argument constructor and then lets the member injector fill the task factory, the event bus
 * provider and the broadcast service. Both annotation checks are false, so each call gives a fresh
 * instance.
 */
package com.stepstone.base.service.alert.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCPauseAllAlertsInDatabaseState__Factory implements Factory<SCPauseAllAlertsInDatabaseState> {
  private MemberInjector<SCPauseAllAlertsInDatabaseState> memberInjector = new SCPauseAllAlertsInDatabaseState__MemberInjector();

  @Override
  public SCPauseAllAlertsInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCPauseAllAlertsInDatabaseState scPauseAllAlertsInDatabaseState = new SCPauseAllAlertsInDatabaseState();
    memberInjector.inject(scPauseAllAlertsInDatabaseState, targetScope);
    return scPauseAllAlertsInDatabaseState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The given scope is used unchanged.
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
