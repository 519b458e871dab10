/*
 * Toothpick factory that builds SCAppRatingNavigator in the nearest parent scope bound to
 * ActivityScope, taking the SCActivity and SCIntentUtil from that scope. hasSingletonAnnotation
 * and hasScopeAnnotation return true, so one navigator is kept per activity scope.
 */
package com.stepstone.base.presentation.apprating.navigator;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppRatingNavigator__Factory implements Factory<SCAppRatingNavigator> {
  public SCAppRatingNavigator__Factory() {
  }

  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the nearest ActivityScope one. The navigator and the
    // activity it holds then live with that scope, not with a child scope.
    return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
  }

  public SCAppRatingNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCAppRatingNavigator coprovider = new SCAppRatingNavigator(targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class), targetScope.getInstance(com.stepstone.base.util.SCIntentUtil.class));
    return coprovider;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return true;
  }

  public boolean hasScopeAnnotation() {
    return true;
  }
}
