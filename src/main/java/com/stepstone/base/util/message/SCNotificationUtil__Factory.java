/*
 * Builds SCNotificationUtil for Toothpick from the Activity found in the nearest parent scope
 * annotated with ActivityScope; the scope and singleton flags keep one instance per such activity
 * scope.
 */
package com.stepstone.base.util.message;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCNotificationUtil__Factory implements Factory<SCNotificationUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public SCNotificationUtil createInstance(Scope scope) {
    Scope target_scope = getTargetScope(scope);
    android.app.Activity activity = target_scope.getInstance(android.app.Activity.class);
    return new SCNotificationUtil(activity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Requires an ActivityScope-annotated ancestor, since the Activity is looked up there.
    return scope.getParentScope(ActivityScope.class);
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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

}
