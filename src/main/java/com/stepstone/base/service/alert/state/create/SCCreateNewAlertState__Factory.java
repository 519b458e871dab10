/*
 * Toothpick factory that creates SCCreateNewAlertState with its empty constructor, then fills its
 * injected fields through SCCreateNewAlertState__MemberInjector in the scope it was given. It has
 * no scope annotation, and each createInstance call builds a new state.
 */
package com.stepstone.base.service.alert.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCreateNewAlertState__Factory implements Factory<SCCreateNewAlertState> {
  private MemberInjector<SCCreateNewAlertState> memberInjector = new SCCreateNewAlertState__MemberInjector();

  @Override
  public SCCreateNewAlertState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCreateNewAlertState target = new SCCreateNewAlertState(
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
