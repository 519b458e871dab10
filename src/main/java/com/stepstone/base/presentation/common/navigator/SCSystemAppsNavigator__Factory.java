/*
 * Supplies SCSystemAppsNavigator, built from the Android Activity, the tracker manager, a
 * non-fatal exception event factory and SCIntentUtil. Like the feedback navigator, it climbs to
 * the nearest ActivityScope. With the scope and singleton flags set, Toothpick keeps a single
 * instance per activity scope.
 */
package com.stepstone.base.presentation.common.navigator;

import android.app.Activity;

import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSystemAppsNavigator__Factory implements Factory<SCSystemAppsNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSystemAppsNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // Activity is requested by its Android type, which is a different key from the SCActivity that
    // SCFeedbackNavigator__Factory requests.
    parentImpl = new SCSystemAppsNavigator(targetScope.getInstance(Activity.class), targetScope.getInstance(SCTrackerManager.class), targetScope.getInstance(SCNonFatalExceptionEventFactory.class), targetScope.getInstance(SCIntentUtil.class));
    return (SCSystemAppsNavigator) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    scope = scope.getParentScope(ActivityScope.class);
    return scope;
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
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
