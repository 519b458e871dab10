/*
 * Constructs SCCheckOnboardingVisibilityTask from five collaborators resolved in the requesting
 * scope: an initialization trace, a feature resolver, the preferences and recent-search
 * repositories and an Rx factory. Every annotation hook returns false, so Toothpick neither caches
 * nor releases the result.
 */
package com.stepstone.base.common.initializer.state.task.onboarding;

import toothpick.Factory;
import toothpick.Scope;

public final class SCCheckOnboardingVisibilityTask__Factory implements Factory<SCCheckOnboardingVisibilityTask> {

  @Override
  public SCCheckOnboardingVisibilityTask createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved in constructor parameter order, so adding or reordering a constructor
    // parameter needs the same change here.
    return new SCCheckOnboardingVisibilityTask(
        targetScope.getInstance(com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace.class),
        targetScope.getInstance(background.FeatureResolver.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(app.repository.RecentSearchRepository.class),
        targetScope.getInstance(com.stepstone.base.util.rx.SCRxFactory.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
