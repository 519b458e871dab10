/*
 * Toothpick factory for SCCreateJobAgentAlertActivity. createInstance builds the activity with its
 * no-argument constructor and passes it, with the unchanged scope from getTargetScope, to a member
 * injector that also fills the fields of SCCreateAlertActivity and its parent. Both flags report
 * no scope and no singleton annotation, so the class is treated as unscoped.
 */
package com.stepstone.base.screen.alerts.create;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCCreateJobAgentAlertActivity__Factory implements Factory<com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity> {
  private MemberInjector<com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity> memberInjector = new com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity__MemberInjector();

  @Override public com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity instance = new com.stepstone.base.screen.alerts.create.SCCreateJobAgentAlertActivity();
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
