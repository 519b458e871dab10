/*
 * Builds SCOnAlertLimitTaskListener for Toothpick. Each createInstance call makes a new object
 * with the no-argument constructor, then has the member injector fill its injected fields from the
 * requesting scope. The target scope is that same scope, and no scope or singleton flag is set, so
 * nothing is cached and every lookup yields a new listener.
 */
package com.stepstone.base.util.task.background.alert;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnAlertLimitTaskListener__Factory implements Factory<com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener> {
  private MemberInjector<com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener> memberInjector = new com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener__MemberInjector();

  @Override public com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener instance = new com.stepstone.base.util.task.background.alert.SCOnAlertLimitTaskListener();
    // Injection runs after construction, so the listener's constructor cannot rely on any injected
    // field.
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
