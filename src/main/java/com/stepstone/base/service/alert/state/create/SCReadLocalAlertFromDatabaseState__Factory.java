/*
 * Toothpick factory that creates SCReadLocalAlertFromDatabaseState with its empty constructor,
 * then fills its task factory and API factory through
 * SCReadLocalAlertFromDatabaseState__MemberInjector in the given scope. With no scope annotation,
 * each createInstance call returns a new state.
 */
package com.stepstone.base.service.alert.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadLocalAlertFromDatabaseState__Factory implements Factory<SCReadLocalAlertFromDatabaseState> {
  private MemberInjector<SCReadLocalAlertFromDatabaseState> memberInjector = new SCReadLocalAlertFromDatabaseState__MemberInjector();

  @Override
  public SCReadLocalAlertFromDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCReadLocalAlertFromDatabaseState target = new SCReadLocalAlertFromDatabaseState(
    );
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
