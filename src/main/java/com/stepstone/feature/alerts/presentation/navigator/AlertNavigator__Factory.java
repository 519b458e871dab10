/*
 * Creates AlertNavigator from the current activity, a fragment utility and a navigation target. It
 * resolves everything from the scope annotated AlertListScope in the requesting scope's chain, so
 * it can only be requested from inside such a scope.
 */
package com.stepstone.feature.alerts.presentation.navigator;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.fragment.SCFragmentUtil;

import toothpick.Factory;
import toothpick.Scope;

import navigation.AlertNavigatorTarget;

import scopes.AlertListScope;

public final class AlertNavigator__Factory implements Factory<AlertNavigator> {
  @Override
  public AlertNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity scActivity = targetScope.getInstance(SCActivity.class);
    SCFragmentUtil scFragmentUtil = targetScope.getInstance(SCFragmentUtil.class);
    AlertNavigatorTarget alertNavigatorTarget = targetScope.getInstance(AlertNavigatorTarget.class);
    return new AlertNavigator(scActivity, scFragmentUtil, alertNavigatorTarget);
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
    // The navigator is scoped but not singleton. It is tied to the AlertListScope scope, yet
    // because hasSingletonAnnotation returns false, a new instance is made per request.
    return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The activity, fragment utility and target are looked up from this AlertListScope scope, not
    // from a deeper child scope that made the request.
    return scope.getParentScope(AlertListScope.class);
  }
}
