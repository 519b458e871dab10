/*
 * Builds SCReadAlertFromDatabaseState objects for a Toothpick scope. createInstance calls the
 * no-argument constructor and then passes the new object to the member injector, which fills its
 * injected field from the same scope. Both annotation checks return false, so nothing is cached
 * and every call yields a fresh instance.
 */
package com.stepstone.base.service.alert.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReadAlertFromDatabaseState__Factory implements Factory<SCReadAlertFromDatabaseState> {
  private MemberInjector<SCReadAlertFromDatabaseState> memberInjector = new SCReadAlertFromDatabaseState__MemberInjector();

  @Override
  public SCReadAlertFromDatabaseState createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so dependencies come from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    SCReadAlertFromDatabaseState scReadAlertFromDatabaseState = new SCReadAlertFromDatabaseState();
    memberInjector.inject(scReadAlertFromDatabaseState, targetScope);
    return scReadAlertFromDatabaseState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    // Returning false means the factory keeps no single shared instance.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
