/*
 * Builds SCOnBoardingViewsProvider through its empty constructor, then member-injects it.
 * Injection uses the target scope that getParentScope finds for ActivityScope rather than the
 * scope passed in, so the screen provider, feature resolver and config all come from that
 * activity-level scope.
 */
package com.stepstone.base.screen.onboarding.strategy;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOnBoardingViewsProvider__Factory implements Factory<SCOnBoardingViewsProvider> {
  private MemberInjector<SCOnBoardingViewsProvider> memberInjector = new SCOnBoardingViewsProvider__MemberInjector();

  @Override public SCOnBoardingViewsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingViewsProvider sCOnBoardingViewsProvider = new SCOnBoardingViewsProvider();
    memberInjector.inject(sCOnBoardingViewsProvider, targetScope);
    return sCOnBoardingViewsProvider;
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
