/*
 * Supplies SCResetAlertJobCountInDatabaseState to Toothpick: createInstance constructs the object
 * with its no-argument constructor and runs the member injector on it before returning.
 */
package com.stepstone.base.service.alert.state.reset;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCResetAlertJobCountInDatabaseState__Factory implements Factory<SCResetAlertJobCountInDatabaseState> {
  private MemberInjector<SCResetAlertJobCountInDatabaseState> memberInjector = new SCResetAlertJobCountInDatabaseState__MemberInjector();

  @Override
  public SCResetAlertJobCountInDatabaseState createInstance(Scope scope) {
    // getTargetScope hands back its argument, so the database task factory and the broadcast
    // service both resolve in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCResetAlertJobCountInDatabaseState scResetAlertJobCountInDatabaseState = new SCResetAlertJobCountInDatabaseState();
    memberInjector.inject(scResetAlertJobCountInDatabaseState, targetScope);
    return scResetAlertJobCountInDatabaseState;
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
