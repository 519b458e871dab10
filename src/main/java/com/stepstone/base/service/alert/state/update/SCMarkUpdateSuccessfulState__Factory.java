/*
 * Toothpick factory for SCMarkUpdateSuccessfulState. createInstance builds the state with its
 * no-argument constructor, then has the member injector set the database task factory from the
 * scope.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkUpdateSuccessfulState__Factory implements Factory<com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState> {
  private MemberInjector<com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState> memberInjector;
  public SCMarkUpdateSuccessfulState__Factory() {
    // Created once per factory and shared across all instances.
    memberInjector = new com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState createInstance(Scope scope) {
    // The target scope is the incoming scope itself, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState sCMarkUpdateSuccessfulState = new com.stepstone.base.service.alert.state.update.SCMarkUpdateSuccessfulState();
    memberInjector.inject(sCMarkUpdateSuccessfulState, targetScope);
    return sCMarkUpdateSuccessfulState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both flags are false, so this factory supplies a new instance on each call.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
