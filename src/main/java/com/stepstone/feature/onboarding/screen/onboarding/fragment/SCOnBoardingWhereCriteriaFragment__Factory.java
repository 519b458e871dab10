/*
 * Toothpick factory that builds an SCOnBoardingWhereCriteriaFragment with its no-argument
 * constructor. It then fills the fragment's injected members through the paired member injector,
 * using the scope it is asked from.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhereCriteriaFragment__Factory implements Factory<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment> {
  private MemberInjector<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment> memberInjector;

  /**
   * The member injector is created once per factory and reused for every fragment the factory
   * builds.
   */
  public SCOnBoardingWhereCriteriaFragment__Factory() {
    memberInjector = new com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment__MemberInjector();
  }

  @Override public com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment fragment = new com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereCriteriaFragment();
    // Injection runs before the fragment is returned, so callers never receive it with
    // pageViewFactory unset.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * Returning the caller's scope unchanged binds the fragment to no particular scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton flag set, each createInstance call yields a new fragment.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
