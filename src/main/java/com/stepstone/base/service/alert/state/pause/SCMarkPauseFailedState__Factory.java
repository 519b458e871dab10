/*
 * Builds SCMarkPauseFailedState objects from a Toothpick scope. createInstance calls the
 * no-argument constructor and then lets the member injector set the database task factory and the
 * broadcast service. Both annotation checks return false, so each call gives a new instance.
 */
package com.stepstone.base.service.alert.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseFailedState__Factory implements Factory<SCMarkPauseFailedState> {
  private MemberInjector<SCMarkPauseFailedState> memberInjector = new SCMarkPauseFailedState__MemberInjector();

  @Override
  public SCMarkPauseFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkPauseFailedState scMarkPauseFailedState = new SCMarkPauseFailedState();
    memberInjector.inject(scMarkPauseFailedState, targetScope);
    return scMarkPauseFailedState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is returned as is.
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
