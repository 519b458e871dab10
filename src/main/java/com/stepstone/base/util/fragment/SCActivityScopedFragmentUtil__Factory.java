/*
 * Builds SCActivityScopedFragmentUtil for Toothpick from the current SCActivity and an
 * SCFragmentUtil. Both are resolved in the nearest parent scope annotated with ActivityScope, and
 * the flags make the instance a singleton there, so each activity scope gets its own shared copy.
 */
package com.stepstone.base.util.fragment;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCActivityScopedFragmentUtil__Factory implements Factory<com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil> {
  @Override
  @SuppressWarnings("unchecked")
  public com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil createInstance(Scope scope) {
    Scope target_scope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity activity = target_scope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    com.stepstone.base.util.fragment.SCFragmentUtil sCFragmentUtil = target_scope.getInstance(com.stepstone.base.util.fragment.SCFragmentUtil.class);
    return new com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil(activity, sCFragmentUtil);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Walks up from the requesting scope to the ActivityScope-annotated one, so this factory only
    // works below an activity scope.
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
