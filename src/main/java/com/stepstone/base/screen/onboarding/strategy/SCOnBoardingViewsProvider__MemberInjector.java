/*
 * Sets the three @Inject fields by direct assignment from the scope, so they must stay
 * non-private. getViews reads all three, so inject has to finish before getViews is first called.
 */
package com.stepstone.base.screen.onboarding.strategy;

import app.repository.ConfigRepository;
import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCOnBoardingViewsProvider__MemberInjector implements MemberInjector<SCOnBoardingViewsProvider> {
  @Override public void inject(SCOnBoardingViewsProvider target, Scope scope) {
    target.onBoardingScreenProvider = scope.getInstance(SCOnBoardingScreenProvider.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
