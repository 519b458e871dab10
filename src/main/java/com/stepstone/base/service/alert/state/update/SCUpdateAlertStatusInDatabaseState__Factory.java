/*
 * Builds SCUpdateAlertStatusInDatabaseState instances for a Toothpick scope by calling the
 * no-argument constructor and then letting the member injector set the task factory from the same
 * scope. getTargetScope passes the scope through and both annotation flags are false, so each
 * createInstance call returns a new object.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"ALL", "unchecked"})
public final class SCUpdateAlertStatusInDatabaseState__Factory
  implements Factory<SCUpdateAlertStatusInDatabaseState> {

  private MemberInjector<SCUpdateAlertStatusInDatabaseState> memberInjector = new SCUpdateAlertStatusInDatabaseState__MemberInjector();

  @Override
  public SCUpdateAlertStatusInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUpdateAlertStatusInDatabaseState target = new SCUpdateAlertStatusInDatabaseState();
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
