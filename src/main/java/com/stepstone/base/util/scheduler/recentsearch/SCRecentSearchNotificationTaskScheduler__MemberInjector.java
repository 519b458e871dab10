/*
 * Member injector that sets six fields of SCRecentSearchNotificationTaskScheduler, each resolved
 * from the given scope by type: SCGoogleApiAvailability, BackgroundNotificationService, both
 * repositories, SCNetworkManagerFactory and SCExecutionWindowDayTimeAdjuster. Assignment is
 * direct, so those fields must be non-private.
 */
package com.stepstone.base.util.scheduler.recentsearch;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchNotificationTaskScheduler__MemberInjector implements MemberInjector<SCRecentSearchNotificationTaskScheduler> {
  @Override
  public void inject(SCRecentSearchNotificationTaskScheduler target, Scope scope) {
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
    target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
    target.networkManagerFactory = scope.getInstance(com.stepstone.base.util.gms.SCNetworkManagerFactory.class);
    target.executionWindowDayTimeAdjuster = scope.getInstance(com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster.class);
   }
}
