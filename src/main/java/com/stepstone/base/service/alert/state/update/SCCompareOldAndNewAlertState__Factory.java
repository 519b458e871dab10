/*
 * Toothpick factory for SCCompareOldAndNewAlertState. createInstance constructs the object and
 * then has the member injector supply its alert API factory from the scope.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCompareOldAndNewAlertState__Factory implements Factory<com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState> {
  private MemberInjector<com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState> memberInjector;
  public SCCompareOldAndNewAlertState__Factory() {
    // A single injector is created here and reused for every instance this factory makes.
    memberInjector = new com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState createInstance(Scope scope) {
    // This is the scope returned by getTargetScope, which is the given scope unchanged.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState sCCompareOldAndNewAlertState = new com.stepstone.base.service.alert.state.update.SCCompareOldAndNewAlertState();
    memberInjector.inject(sCCompareOldAndNewAlertState, targetScope);
    return sCCompareOldAndNewAlertState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both flags are false, and createInstance always builds a new object rather than reusing a
    // stored one.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
