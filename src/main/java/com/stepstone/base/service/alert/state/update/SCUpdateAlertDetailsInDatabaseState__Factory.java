/*
 * Builds SCUpdateAlertDetailsInDatabaseState instances for a Toothpick scope. It calls the
 * no-argument constructor and then lets the member injector fill the four injected fields from
 * that same scope. getTargetScope returns the scope unchanged and both annotation flags are false,
 * so each createInstance call yields a new, unshared object.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings({"ALL", "unchecked"})
public final class SCUpdateAlertDetailsInDatabaseState__Factory
  implements Factory<SCUpdateAlertDetailsInDatabaseState> {

  private MemberInjector<SCUpdateAlertDetailsInDatabaseState> memberInjector = new SCUpdateAlertDetailsInDatabaseState__MemberInjector();

  @Override
  public SCUpdateAlertDetailsInDatabaseState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUpdateAlertDetailsInDatabaseState target = new SCUpdateAlertDetailsInDatabaseState();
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
