package com.stepstone.base.common.initializer.state.task.onboarding;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCheckOnboardingVisibilityTask__Factory implements Factory<SCCheckOnboardingVisibilityTask> {
  private MemberInjector<SCCheckOnboardingVisibilityTask> memberInjector = new SCCheckOnboardingVisibilityTask__MemberInjector();

  @Override
  public SCCheckOnboardingVisibilityTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCCheckOnboardingVisibilityTask  sCCheckOnboardingVisibilityTask = new SCCheckOnboardingVisibilityTask();
    // Fields are set after construction: until inject returns, preferencesRepository and
    // recentSearchRepository are null.
    memberInjector.inject(sCCheckOnboardingVisibilityTask, targetScope);
    return  sCCheckOnboardingVisibilityTask;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Unscoped, so each injection point gets its own task.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

}
