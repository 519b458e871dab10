/*
 * Toothpick factory for SCCreateAlertActivity. createInstance calls the no-argument constructor,
 * then runs the member injector against the scope from getTargetScope, which returns the given
 * scope unchanged. Both annotation flags are false, so Toothpick treats the class as unscoped and
 * not as a singleton.
 */
package com.stepstone.base.screen.alerts.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCreateAlertActivity__Factory implements Factory<com.stepstone.base.screen.alerts.create.SCCreateAlertActivity> {
  private MemberInjector<com.stepstone.base.screen.alerts.create.SCCreateAlertActivity> memberInjector = new com.stepstone.base.screen.alerts.create.SCCreateAlertActivity__MemberInjector();

  @Override public com.stepstone.base.screen.alerts.create.SCCreateAlertActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.alerts.create.SCCreateAlertActivity instance = new com.stepstone.base.screen.alerts.create.SCCreateAlertActivity();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
