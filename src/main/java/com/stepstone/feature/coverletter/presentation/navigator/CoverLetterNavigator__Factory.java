/*
 * Builds a CoverLetterNavigator for Toothpick from an SCActivity and an AppRouter, both taken from
 * the nearest enclosing scope annotated with ActivityScope. The singleton and scope flags are both
 * true, so Toothpick keeps one navigator in that activity scope and reuses it for every injection
 * point under the same activity.
 */
package com.stepstone.feature.coverletter.presentation.navigator;

import navigation.AppRouter;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CoverLetterNavigator__Factory implements Factory<com.stepstone.feature.coverletter.presentation.navigator.CoverLetterNavigator> {
  @SuppressWarnings("unchecked")
  @Override
  public com.stepstone.feature.coverletter.presentation.navigator.CoverLetterNavigator createInstance(
      Scope scope) {
    // The lookups go through the activity-level scope rather than the caller's scope, so the
    // activity and router come from the same scope that owns the cached navigator.
    Scope targetScope = getTargetScope(scope);
    com.stepstone.base.common.activity.SCActivity sCActivity = targetScope.getInstance(com.stepstone.base.common.activity.SCActivity.class);
    AppRouter router = targetScope.getInstance(AppRouter.class);
    com.stepstone.feature.coverletter.presentation.navigator.CoverLetterNavigator coverLetterNavigator = new com.stepstone.feature.coverletter.presentation.navigator.CoverLetterNavigator(sCActivity, router);
    return coverLetterNavigator;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
}
}
