/*
 * Writes the preferences and recent-search repository fields of an existing
 * SCCheckOnboardingVisibilityTask, resolving each from the given scope in turn.
 */
package com.stepstone.base.common.initializer.state.task.onboarding;

import app.repository.PreferencesRepository;
import app.repository.RecentSearchRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckOnboardingVisibilityTask__MemberInjector implements MemberInjector<SCCheckOnboardingVisibilityTask> {
  @Override public void inject(SCCheckOnboardingVisibilityTask target, Scope scope) {
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.recentSearchRepository = scope.getInstance(RecentSearchRepository.class);
  }
}
