/*
 * Toothpick factory for SCUnpauseAlertsForCountryInDatabaseState. createInstance builds the object
 * with its no-argument constructor and then has the member injector set its database task factory
 * and broadcast service from the scope.
 */
package com.stepstone.base.service.alert.state.unpause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCUnpauseAlertsForCountryInDatabaseState__Factory implements Factory<com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState> {
  private MemberInjector<com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState> memberInjector;
  public SCUnpauseAlertsForCountryInDatabaseState__Factory() {
    // The injector is made once, in the constructor, and shared by all createInstance calls.
    memberInjector = new com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState createInstance(Scope scope) {
    // The target scope is always the scope passed in, so dependencies resolve against the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState sCUnpauseAlertsForCountryInDatabaseState = new com.stepstone.base.service.alert.state.unpause.SCUnpauseAlertsForCountryInDatabaseState();
    memberInjector.inject(sCUnpauseAlertsForCountryInDatabaseState, targetScope);
    return sCUnpauseAlertsForCountryInDatabaseState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both flags return false, so no scope binding applies, and createInstance returns a fresh
    // instance each time it is called.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
