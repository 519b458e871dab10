/*
 * Toothpick factory for SCNotifyNewJobsSumChangedOnSuccessState: createInstance calls the
 * no-argument constructor, then sets both injected fields through the member injector made with
 * the factory, resolving them in the caller's scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.delete;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated code from Toothpick. Do not modify!
 */
public final class SCNotifyNewJobsSumChangedOnSuccessState__Factory implements Factory<com.stepstone.base.core.alertsmanagement.service.state.delete.SCNotifyNewJobsSumChangedOnSuccessState> {
  private MemberInjector<com.stepstone.base.core.alertsmanagement.service.state.delete.SCNotifyNewJobsSumChangedOnSuccessState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.delete.SCNotifyNewJobsSumChangedOnSuccessState__MemberInjector();

  /**
   * All five annotation checks return false, as the state class carries no singleton, scope or
   * releasable annotation.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No scope annotation applies, so the scope passed in is used unchanged.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public com.stepstone.base.core.alertsmanagement.service.state.delete.SCNotifyNewJobsSumChangedOnSuccessState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.delete.SCNotifyNewJobsSumChangedOnSuccessState target =
        ( new com.stepstone.base.core.alertsmanagement.service.state.delete.SCNotifyNewJobsSumChangedOnSuccessState());
    // Fields are set only after the constructor has run, so the constructor cannot rely on them.
    memberInjector.inject(target, targetScope);
    return target;
  }
}
