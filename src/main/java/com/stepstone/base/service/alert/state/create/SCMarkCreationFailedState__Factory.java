/*
 * Toothpick factory that creates SCMarkCreationFailedState with its empty constructor, then fills
 * its database task factory through SCMarkCreationFailedState__MemberInjector in the given scope.
 * There is no scope annotation, so each createInstance call returns a new state.
 */
package com.stepstone.base.service.alert.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationFailedState__Factory implements Factory<SCMarkCreationFailedState> {
  private MemberInjector<SCMarkCreationFailedState> memberInjector = new SCMarkCreationFailedState__MemberInjector();

  @Override
  public SCMarkCreationFailedState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkCreationFailedState target = new SCMarkCreationFailedState(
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
