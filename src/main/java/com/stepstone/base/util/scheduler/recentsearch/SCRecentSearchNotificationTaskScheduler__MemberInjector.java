package com.stepstone.base.util.scheduler.recentsearch;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCRecentSearchNotificationTaskScheduler__MemberInjector implements MemberInjector<SCRecentSearchNotificationTaskScheduler> {
  @Override
  public void inject(SCRecentSearchNotificationTaskScheduler target, Scope scope) {
    // Fills all six @Inject fields of the scheduler from the scope passed in. Each must be
    // package-visible and non-final. A field added to the scheduler stays null until a matching
    // assignment is added here.
    target.googleApiAvailability = (com.stepstone.base.util.googleplay.SCGoogleApiAvailability) scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.backgroundNotificationService = (com.stepstone.base.domain.service.BackgroundNotificationService) scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
    target.configRepository = (app.repository.ConfigRepository) scope.getInstance(app.repository.ConfigRepository.class);
    target.preferencesRepository = (app.repository.PreferencesRepository) scope.getInstance(app.repository.PreferencesRepository.class);
    target.networkManagerFactory = (com.stepstone.base.util.gms.SCNetworkManagerFactory) scope.getInstance(com.stepstone.base.util.gms.SCNetworkManagerFactory.class);
    target.executionWindowDayTimeAdjuster = (com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster) scope.getInstance(com.stepstone.base.util.scheduler.common.SCExecutionWindowDayTimeAdjuster.class);
   }
}
