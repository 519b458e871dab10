/*
 * Toothpick factory that creates SCMarkCreationSuccessfulState with its empty constructor, then
 * fills its database task factory through SCMarkCreationSuccessfulState__MemberInjector in the
 * given scope. It reports no scope annotation, so each createInstance call returns a new state.
 */
package com.stepstone.base.service.alert.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCMarkCreationSuccessfulState__Factory implements Factory<SCMarkCreationSuccessfulState> {
  private MemberInjector<SCMarkCreationSuccessfulState> memberInjector = new SCMarkCreationSuccessfulState__MemberInjector();

  @Override
  public SCMarkCreationSuccessfulState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCMarkCreationSuccessfulState target = new SCMarkCreationSuccessfulState(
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
