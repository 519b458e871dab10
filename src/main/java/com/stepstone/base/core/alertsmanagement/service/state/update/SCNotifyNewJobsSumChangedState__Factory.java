/*
 * Toothpick factory for SCNotifyNewJobsSumChangedState: createInstance calls the no-argument
 * constructor, then sets both injected fields through the member injector, resolving them in the
 * caller's scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.update;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated code from Toothpick. Do not modify!
 */
public final class SCNotifyNewJobsSumChangedState__Factory implements Factory<com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState> {
  private MemberInjector<com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState__MemberInjector();

  /**
   * This and the four checks below return false, since the state class has no singleton, scope or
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
   * With no scope annotation, the caller's scope is used as is.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState target =
        ( new com.stepstone.base.core.alertsmanagement.service.state.update.SCNotifyNewJobsSumChangedState());
    // Injection follows construction, so the constructor sees both fields still unset.
    memberInjector.inject(target, targetScope);
    return target;
  }
}
