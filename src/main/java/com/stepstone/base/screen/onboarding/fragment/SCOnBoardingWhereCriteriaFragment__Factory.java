/*
 * Toothpick factory: each createInstance call builds a new criteria fragment with its no-argument
 * constructor and injects its members from the scope it was given.
 */
package com.stepstone.base.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhereCriteriaFragment__Factory implements Factory<SCOnBoardingWhereCriteriaFragment> {
  private MemberInjector<SCOnBoardingWhereCriteriaFragment> memberInjector = new SCOnBoardingWhereCriteriaFragment__MemberInjector();

  @Override public SCOnBoardingWhereCriteriaFragment createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so members come from the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingWhereCriteriaFragment instance = new SCOnBoardingWhereCriteriaFragment();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Both flags are false, so the fragment is neither scoped nor kept as a singleton and every call
   * yields a new one.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
