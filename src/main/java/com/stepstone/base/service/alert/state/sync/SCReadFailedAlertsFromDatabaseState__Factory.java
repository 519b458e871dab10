/*
 * Toothpick factory that builds an SCReadFailedAlertsFromDatabaseState and fills its injected
 * fields. createInstance calls the no-argument constructor, then hands the new object and the
 * scope to the member injector from this package.
 */
package com.stepstone.base.service.alert.state.sync;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadFailedAlertsFromDatabaseState__Factory implements Factory<com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState> {
  private MemberInjector<com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState> memberInjector;
  public SCReadFailedAlertsFromDatabaseState__Factory() {
    // One injector is created for each factory and reused for every instance the factory builds.
    memberInjector = new com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so the fields come from whichever scope
    // asked for the instance.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState sCReadFailedAlertsFromDatabaseState = new com.stepstone.base.service.alert.state.sync.SCReadFailedAlertsFromDatabaseState();
    memberInjector.inject(sCReadFailedAlertsFromDatabaseState, targetScope);
    return sCReadFailedAlertsFromDatabaseState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // createInstance makes a new object on every call, and both flags report that no scope binding
    // applies.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
