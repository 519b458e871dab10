package com.stepstone.base.screen.search.component.util;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Scoped but not singleton, so each request builds a new helper from activity-scope dependencies.
 */
@SuppressWarnings("unchecked")
public final class SCSearchBehaviorHelper__Factory implements Factory<SCSearchBehaviorHelper> {
  @Override
  @SuppressWarnings("unchecked")
  public SCSearchBehaviorHelper createInstance(Scope scope) {
    // Both the Activity and the navigator come from the enclosing ActivityScope. This gives the
    // helper the activity of the screen that asked for it.
    Scope targetScope = getTargetScope(scope);
    android.app.Activity activity = (android.app.Activity) targetScope.getInstance(android.app.Activity.class);
    tg.SearchNavigator searchNavigator = (tg.SearchNavigator) targetScope.getInstance(tg.SearchNavigator.class);
    SCSearchBehaviorHelper scSearchBehaviorHelper = new SCSearchBehaviorHelper(activity, searchNavigator);
    return scSearchBehaviorHelper;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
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
    // Not a singleton, so nothing is cached in the target scope.
    return false;
  }
}
