/*
 * Creates SCNotificationSettingsActivity instances for Toothpick by calling the no-argument
 * constructor and then running the member injector with the scope returned by getTargetScope,
 * which is the given scope. The annotation flags are both false, so each call gives a new,
 * separately injected activity object.
 */
package com.stepstone.base.presentation.settings.view;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotificationSettingsActivity__Factory implements Factory<SCNotificationSettingsActivity> {

  private MemberInjector<SCNotificationSettingsActivity> memberInjector =
      new SCNotificationSettingsActivity__MemberInjector();

  @Override
  public SCNotificationSettingsActivity createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCNotificationSettingsActivity sCNotificationSettingsActivity = new SCNotificationSettingsActivity();
    memberInjector.inject(sCNotificationSettingsActivity, targetScope);
    return sCNotificationSettingsActivity;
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
