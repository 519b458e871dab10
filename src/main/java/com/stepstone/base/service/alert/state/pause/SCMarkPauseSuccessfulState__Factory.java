/*
 * Builds SCMarkPauseSuccessfulState objects from a Toothpick scope. createInstance calls the
 * no-argument constructor and then has the member injector set the database task factory and the
 * broadcast service from that scope. Neither annotation check is true, so no instance is reused
 * between calls.
 */
package com.stepstone.base.service.alert.state.pause;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkPauseSuccessfulState__Factory implements Factory<SCMarkPauseSuccessfulState> {
  private MemberInjector<SCMarkPauseSuccessfulState> memberInjector = new SCMarkPauseSuccessfulState__MemberInjector();

  @Override
  public SCMarkPauseSuccessfulState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkPauseSuccessfulState scMarkPauseSuccessfulState = new SCMarkPauseSuccessfulState();
    memberInjector.inject(scMarkPauseSuccessfulState, targetScope);
    return scMarkPauseSuccessfulState;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are taken from the same scope that was passed in.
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
