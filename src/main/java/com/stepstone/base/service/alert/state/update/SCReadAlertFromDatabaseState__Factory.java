/*
 * Toothpick factory for SCReadAlertFromDatabaseState. createInstance builds the state and then has
 * the member injector set its database task factory from the scope.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__Factory implements Factory<com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState> {
  private MemberInjector<com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState> memberInjector;
  public SCReadAlertFromDatabaseState__Factory() {
    // A single injector is created per factory and used for each instance it builds.
    memberInjector = new com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState createInstance(Scope scope) {
    // Injection runs against the caller's scope, which getTargetScope passes through unchanged.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState sCReadAlertFromDatabaseState = new com.stepstone.base.service.alert.state.update.SCReadAlertFromDatabaseState();
    memberInjector.inject(sCReadAlertFromDatabaseState, targetScope);
    return sCReadAlertFromDatabaseState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both flags are false, so every createInstance call gives back a new state object.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
