/*
 * Builds OnBackPressHandler objects for Toothpick from SCActivity and SCToastUtil. Both are looked
 * up in the enclosing ActivityScope-bound scope rather than in the scope that made the request.
 */
package com.stepstone.feature.firstvisit.presentation.handler;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.message.SCToastUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class OnBackPressHandler__Factory implements Factory<OnBackPressHandler> {
  @Override
  @SuppressWarnings("unchecked")
  public OnBackPressHandler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCActivity activity = targetScope.getInstance(SCActivity.class);
    SCToastUtil toastUtil = targetScope.getInstance(SCToastUtil.class);
    return new OnBackPressHandler(activity, toastUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Climbs to the nearest scope bound to ActivityScope, so a request only works from inside such
    // a scope.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * True pairs with the ActivityScope lookup above: the class is marked with a scope annotation,
   * but not as a singleton.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
