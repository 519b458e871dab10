/*
 * Toothpick factory that makes a SCReadAlertFromDatabaseState with new and sets its
 * loadAlertUseCase from the scope passed in, which is also the target scope. With both annotation
 * checks false, the state is not tied to a scope as a singleton.
 */
package com.stepstone.base.screen.alerts.edit.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__Factory implements Factory<SCReadAlertFromDatabaseState> {
  private MemberInjector<SCReadAlertFromDatabaseState> memberInjector = new SCReadAlertFromDatabaseState__MemberInjector();

  @Override public SCReadAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCReadAlertFromDatabaseState sCReadAlertFromDatabaseState = new SCReadAlertFromDatabaseState();
    memberInjector.inject(sCReadAlertFromDatabaseState, targetScope);
    return sCReadAlertFromDatabaseState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
