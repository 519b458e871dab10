/*
 * Toothpick factory that builds a TipsAndFeedbackNotificationScheduler from a WorkManager, a date
 * provider and a preferences repository taken from the requesting scope. All five flag methods
 * return false, so nothing is cached and every request constructs a new scheduler.
 */
package com.stepstone.base.util.scheduler.tipsandfeedback;

import toothpick.Factory;
import toothpick.Scope;

public final class TipsAndFeedbackNotificationScheduler__Factory implements Factory<TipsAndFeedbackNotificationScheduler> {
  @Override
  public TipsAndFeedbackNotificationScheduler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new TipsAndFeedbackNotificationScheduler(
        targetScope.getInstance(androidx.work.WorkManager.class),
        targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument unchanged keeps the lookups in the scope that asked.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
