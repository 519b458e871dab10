/*
 * Toothpick factory for SCNotifyNewJobsSumChangedState. createInstance constructs the state and
 * then has the member injector set its database task factory and event bus provider from the
 * scope.
 */
package com.stepstone.base.service.alert.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyNewJobsSumChangedState__Factory implements Factory<com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState> {
  private MemberInjector<com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState> memberInjector;
  public SCNotifyNewJobsSumChangedState__Factory() {
    // The injector is made once, in the constructor, and reused for every instance.
    memberInjector = new com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState__MemberInjector();
  }

  @Override public com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so both dependencies come from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState sCNotifyNewJobsSumChangedState = new com.stepstone.base.service.alert.state.update.SCNotifyNewJobsSumChangedState();
    memberInjector.inject(sCNotifyNewJobsSumChangedState, targetScope);
    return sCNotifyNewJobsSumChangedState;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Both flags are false, and createInstance returns a new object on every call.
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
