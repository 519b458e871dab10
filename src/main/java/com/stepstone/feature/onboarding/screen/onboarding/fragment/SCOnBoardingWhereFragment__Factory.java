/*
 * Toothpick factory that creates an SCOnBoardingWhereFragment with its no-argument constructor. It
 * then injects its members through the paired member injector, using the scope it is called with.
 */
package com.stepstone.feature.onboarding.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhereFragment__Factory implements Factory<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment> {
  private MemberInjector<com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment> memberInjector;

  /**
   * The member injector is built once per factory and reused for every fragment created.
   */
  public SCOnBoardingWhereFragment__Factory() {
    memberInjector = new com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment__MemberInjector();
  }

  @Override public com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment fragment = new com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingWhereFragment();
    // Injection finishes before the fragment is returned, so pageViewFactory is set before any
    // caller sees it.
    memberInjector.inject(fragment, targetScope);
    return fragment;
  }

  /**
   * The caller's scope is returned unchanged, so the fragment is tied to no particular scope.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton flag, each createInstance call yields a new fragment.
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
