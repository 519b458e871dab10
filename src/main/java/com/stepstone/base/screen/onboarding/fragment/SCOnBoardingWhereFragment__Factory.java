/*
 * Toothpick factory that builds a new where fragment on each createInstance call and injects its
 * members from the scope passed in.
 */
package com.stepstone.base.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingWhereFragment__Factory implements Factory<SCOnBoardingWhereFragment> {
  private MemberInjector<SCOnBoardingWhereFragment> memberInjector = new SCOnBoardingWhereFragment__MemberInjector();

  @Override public SCOnBoardingWhereFragment createInstance(Scope scope) {
    // The target scope is the given scope, unchanged.
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingWhereFragment instance = new SCOnBoardingWhereFragment();
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  /**
   * Neither flag is set, so fragments are not scoped or shared, and each call returns a new one.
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
