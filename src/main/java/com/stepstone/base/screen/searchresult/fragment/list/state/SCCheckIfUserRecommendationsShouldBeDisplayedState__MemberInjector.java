/*
 * Toothpick member injector that sets both public dependencies from the given scope.
 * shouldDisplayRecommendations reads them, so this has to run before that check, and execute makes
 * sure of that by injecting first.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.config.repository.DeviceConfigurationRepository;
import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckIfUserRecommendationsShouldBeDisplayedState__MemberInjector implements MemberInjector<SCCheckIfUserRecommendationsShouldBeDisplayedState> {
  @Override
  public void inject(SCCheckIfUserRecommendationsShouldBeDisplayedState target, Scope scope) {
    target.featureResolver = scope.getInstance(FeatureResolver.class);
    target.deviceConfigurationRepository = scope.getInstance(DeviceConfigurationRepository.class);
  }
}
