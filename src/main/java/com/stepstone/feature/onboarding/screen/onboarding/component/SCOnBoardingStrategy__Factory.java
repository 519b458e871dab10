/*
 * Toothpick factory that builds the onboarding strategy. It resolves the views provider from the
 * nearest parent scope bound to the activity-scope annotation and passes it to the constructor.
 * Its flags report the class as singleton and scoped but not releasable, so the instance is
 * created in that activity scope rather than in the caller's own scope.
 */
package com.stepstone.feature.onboarding.screen.onboarding.component;

import com.stepstone.feature.onboarding.screen.onboarding.strategy.SCOnBoardingViewsProvider;

import toothpick.Factory;
import toothpick.Scope;

// This class is generated. DO NOT MODIFY.
public final class SCOnBoardingStrategy__Factory implements Factory<SCOnBoardingStrategy> {
  @Override
  public SCOnBoardingStrategy createInstance(Scope scope) {
    SCOnBoardingViewsProvider target0 = (com.stepstone.feature.onboarding.screen.onboarding.strategy.SCOnBoardingViewsProvider) getTargetScope(scope).getInstance(com.stepstone.feature.onboarding.screen.onboarding.strategy.SCOnBoardingViewsProvider.class);
    SCOnBoardingStrategy scOnBoardingStrategy = new SCOnBoardingStrategy(target0);
    return scOnBoardingStrategy;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
        // Both the dependency lookup and the created instance use this enclosing activity scope,
        // not the scope that was passed in.
        return scope.getParentScope(com.stepstone.base.util.dependencies.ActivityScope.class);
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
}
