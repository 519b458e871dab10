/*
 * Toothpick factory that builds a SCLoadCriteriaFromDatabaseState with new and fills its mapper
 * field from the given scope through the member injector. The target scope is the scope passed in,
 * and both annotation checks return false, so the state is not bound as a singleton to any scope.
 */
package com.stepstone.base.screen.alerts.create.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadCriteriaFromDatabaseState__Factory implements Factory<SCLoadCriteriaFromDatabaseState> {
  private MemberInjector<SCLoadCriteriaFromDatabaseState> memberInjector = new SCLoadCriteriaFromDatabaseState__MemberInjector();

  @Override public SCLoadCriteriaFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLoadCriteriaFromDatabaseState sCLoadCriteriaFromDatabaseState = new SCLoadCriteriaFromDatabaseState();
    memberInjector.inject(sCLoadCriteriaFromDatabaseState, targetScope);
    return sCLoadCriteriaFromDatabaseState;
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
