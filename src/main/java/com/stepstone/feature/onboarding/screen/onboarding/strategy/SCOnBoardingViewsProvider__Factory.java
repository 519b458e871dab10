/*
 * Toothpick factory for SCOnBoardingViewsProvider that targets the nearest parent ActivityScope.
 * It constructs the provider, injects its fields from that scope, and declares the scope and
 * singleton annotations.
 */
package com.stepstone.feature.onboarding.screen.onboarding.strategy;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingViewsProvider__Factory implements Factory<SCOnBoardingViewsProvider> {
  private MemberInjector<SCOnBoardingViewsProvider> memberInjector =
      new SCOnBoardingViewsProvider__MemberInjector();
@Override public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(ActivityScope.class);
  }

  @Override public SCOnBoardingViewsProvider createInstance(Scope scope) {
    // The fields are resolved from this parent scope, so the screen provider comes from the same
    // ActivityScope.
    Scope targetScope = getTargetScope(scope);
    SCOnBoardingViewsProvider instance = new SCOnBoardingViewsProvider();
    // Fields are still null until this runs, which is why getViews must not be called during
    // construction.
    memberInjector.inject(instance, targetScope);
    return instance;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasSingletonAnnotation() {
    return true;
  }
}
