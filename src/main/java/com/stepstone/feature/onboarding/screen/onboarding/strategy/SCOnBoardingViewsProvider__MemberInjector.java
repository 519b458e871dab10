/*
 * Assigns SCOnBoardingViewsProvider's three injected fields directly from a scope. The fields must
 * stay non-private for these assignments to compile.
 */
package com.stepstone.feature.onboarding.screen.onboarding.strategy;

import background.FeatureResolver;
import app.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCOnBoardingViewsProvider__MemberInjector implements MemberInjector<SCOnBoardingViewsProvider> {
  /**
   * Called by the factory after construction, using the resolved ActivityScope parent.
   */
  @Override public void inject(SCOnBoardingViewsProvider target, Scope scope) {
    target.onBoardingScreenProvider = scope.getInstance(SCOnBoardingScreenProvider.class);
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
  }
}
