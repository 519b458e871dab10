/*
 * Supplies SCApplyNowSucessTransitionUtil to Toothpick by plain construction, with no injected
 * members. hasScopeAnnotation is true, and getTargetScope walks up to the parent scope annotated
 * with ActivityScope, so the target scope is that activity-level scope rather than the requesting
 * one.
 */
package com.stepstone.feature.apply.presentation.success.view.transitions;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCApplyNowSucessTransitionUtil__Factory implements Factory<SCApplyNowSucessTransitionUtil> {
  @Override public SCApplyNowSucessTransitionUtil createInstance(Scope scope) {
    SCApplyNowSucessTransitionUtil scApplyNowSucessTransitionUtil = new SCApplyNowSucessTransitionUtil();
    return scApplyNowSucessTransitionUtil;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }
}
