/*
 * Toothpick factory that constructs an SCRecentSearchNotificationTaskScheduler, looking up its six
 * collaborators, including the WorkManager and the date provider, in the scope it is given. Every
 * flag method returns false, so the class counts as unscoped and not a singleton, and each request
 * gets a new object.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import toothpick.Factory;
import toothpick.Scope;

public final class SCRecentSearchNotificationTaskScheduler__Factory implements Factory<SCRecentSearchNotificationTaskScheduler> {
  @Override
  public SCRecentSearchNotificationTaskScheduler createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCRecentSearchNotificationTaskScheduler(
        targetScope.getInstance(background.NotificationHelper.class),
        targetScope.getInstance(app.repository.ConfigRepository.class),
        targetScope.getInstance(app.repository.PreferencesRepository.class),
        targetScope.getInstance(androidx.work.WorkManager.class),
        targetScope.getInstance(com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster.class),
        targetScope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is used as passed, so the dependencies come from whichever scope asks, including
    // bindings local to a child scope.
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
