/*
 * Creates the onboarding strategy for Toothpick inside the ActivityScope scope, passing the views
 * provider found there to the constructor.
 */
package com.stepstone.base.screen.onboarding.component;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy}.
 */
public final class SCOnBoardingStrategy__Factory implements Factory<com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy> {


    @Override @SuppressWarnings("unchecked")
    public com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy createInstance(Scope scope) {
        // Resolving the views provider here ties it to the activity-level scope, not to the
        // caller's child scope.
        scope = getTargetScope(scope);
        com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy scOnBoardingStrategy =
            new com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy(
                scope.getInstance(com.stepstone.base.screen.onboarding.strategy.SCOnBoardingViewsProvider.class));
        // No member injection step follows, because the strategy receives its only dependency
        // through the constructor.
        return scOnBoardingStrategy;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

      @Override public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
      }


    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

}
