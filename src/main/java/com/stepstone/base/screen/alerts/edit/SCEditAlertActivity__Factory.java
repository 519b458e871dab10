/*
 * Toothpick factory that creates SCEditAlertActivity with new and runs its member injector against
 * the passed scope, filling the parent activity's fields and this activity's two analytics fields.
 * Both annotation checks return false, so the activity is not scoped.
 */
package com.stepstone.base.screen.alerts.edit;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEditAlertActivity__Factory implements Factory<SCEditAlertActivity> {
  private MemberInjector<SCEditAlertActivity> memberInjector = new SCEditAlertActivity__MemberInjector();

  @Override public SCEditAlertActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCEditAlertActivity sCEditAlertActivity = new SCEditAlertActivity();
    memberInjector.inject(sCEditAlertActivity, targetScope);
    return sCEditAlertActivity;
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
