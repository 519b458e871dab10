/*
 * Creates an AlertsSettingsNavigator from the SCActivity bound in the nearest enclosing
 * ActivityScope. The scope and singleton flags are both true, so one navigator is kept per
 * activity scope and reused by everything resolved inside it.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class AlertsSettingsNavigator__Factory implements Factory<AlertsSettingsNavigator> {
  @Override
  public AlertsSettingsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    return new AlertsSettingsNavigator(activity);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolving from the ActivityScope ancestor, not the caller's scope, lets narrower child
    // scopes reuse the navigator held at activity level.
    return scope.getParentScope(ActivityScope.class);
  }
}
