/*
 * Supplies an AlertResultsNavigator built around an AlertResultsNavigatorTarget. The scope and
 * singleton flags are set and the target scope is the root, so one navigator is shared by the root
 * scope and its target is looked up there.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import toothpick.Factory;
import toothpick.Scope;

import navigation.AlertResultsNavigatorTarget;

public final class AlertResultsNavigator__Factory implements Factory<AlertResultsNavigator> {
  @Override
  public AlertResultsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because lookup happens in the root scope, a target bound only in an activity or screen scope
    // is not found.
    AlertResultsNavigatorTarget alertResultsNavigatorTarget = targetScope.getInstance(AlertResultsNavigatorTarget.class);
    return new AlertResultsNavigator(alertResultsNavigatorTarget);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }
}
