/*
 * Member injector that sets six fields of SCExpiringOfferTaskScheduler: SCGoogleApiAvailability,
 * both repositories, SCDateProvider, SCTimeUtil and BackgroundNotificationService. Each lookup
 * goes through the scope passed in, so every binding must be reachable from it.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExpiringOfferTaskScheduler__MemberInjector implements MemberInjector<SCExpiringOfferTaskScheduler> {
  @Override
  public void inject(SCExpiringOfferTaskScheduler target, Scope scope) {
    target.googleApiAvailability = scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
    target.dateProvider = scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    target.timeUtil = scope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
   }
}
