/*
 * Toothpick factory for SCReloadOffersFromDatabaseState: createInstance builds the state with its
 * no-argument constructor and injects all four of its fields from the scope it is given. It
 * reports no scope or singleton annotation, so each call returns a separate instance.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCReloadOffersFromDatabaseState__Factory implements Factory<SCReloadOffersFromDatabaseState> {
  private MemberInjector<SCReloadOffersFromDatabaseState> memberInjector = new SCReloadOffersFromDatabaseState__MemberInjector();

  @Override
  public SCReloadOffersFromDatabaseState createInstance(Scope scope) {
    // The target scope is just the scope passed in, as getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    SCReloadOffersFromDatabaseState scReloadOffersFromDatabaseState = new SCReloadOffersFromDatabaseState();
    memberInjector.inject(scReloadOffersFromDatabaseState, targetScope);
    return scReloadOffersFromDatabaseState;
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
