/*
 * Toothpick factory that builds SCLoadNextPageOfOffersState with its no-argument constructor and
 * then injects its fields from the scope it is given. It reports neither a scope annotation nor a
 * singleton-in-scope annotation, so each createInstance call returns a new state.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLoadNextPageOfOffersState__Factory implements Factory<SCLoadNextPageOfOffersState> {
  private MemberInjector<SCLoadNextPageOfOffersState> memberInjector = new SCLoadNextPageOfOffersState__MemberInjector();

  @Override
  public SCLoadNextPageOfOffersState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCLoadNextPageOfOffersState scLoadNextPageOfOffersState = new SCLoadNextPageOfOffersState();
    memberInjector.inject(scLoadNextPageOfOffersState, targetScope);
    return scLoadNextPageOfOffersState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is used as the injection scope without change.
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
