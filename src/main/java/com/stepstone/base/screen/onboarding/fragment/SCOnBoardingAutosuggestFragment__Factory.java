/*
 * Creates SCOnBoardingAutosuggestFragment instances for Toothpick: each call builds a new fragment
 * through the no-argument constructor and injects it using the given scope unchanged. Both
 * annotation checks return false, so instances are not tied to a scope or kept as singletons.
 */
package com.stepstone.base.screen.onboarding.fragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingAutosuggestFragment__Factory implements Factory<SCOnBoardingAutosuggestFragment> {

  private MemberInjector<SCOnBoardingAutosuggestFragment> memberInjector = new SCOnBoardingAutosuggestFragment__MemberInjector();

  @Override
  public SCOnBoardingAutosuggestFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingAutosuggestFragment target = new SCOnBoardingAutosuggestFragment();
    memberInjector.inject(target, targetScope);
    return target;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The fragment is injected from the caller's scope itself, not from a parent or a named scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
