/*
 * Toothpick factory for SCSendAlertIdUpdateEventState: createInstance builds a state with its
 * no-argument constructor, then fills its injected field through the member injector, using the
 * caller's scope.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Generated code from Toothpick. Do not modify!
 */
public final class SCSendAlertIdUpdateEventState__Factory implements Factory<com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState> {
  private MemberInjector<com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState> memberInjector =
      new com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState__MemberInjector();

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
   * With no scope annotation, dependencies are resolved in the caller's own scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState target =
        ( new com.stepstone.base.core.alertsmanagement.service.state.create.SCSendAlertIdUpdateEventState());
    // Injection runs after construction, so the constructor sees the injected field still unset.
    memberInjector.inject(target, targetScope);
    return target;
  }
}
