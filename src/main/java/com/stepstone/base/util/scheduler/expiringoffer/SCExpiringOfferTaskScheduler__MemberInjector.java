package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExpiringOfferTaskScheduler__MemberInjector implements MemberInjector<SCExpiringOfferTaskScheduler> {
  @Override
  public void inject(SCExpiringOfferTaskScheduler target, Scope scope) {
    // Fills all six @Inject fields of the scheduler from one scope. Each must be package-visible
    // and non-final, and any field added there stays null without a line here.
    target.googleApiAvailability = (com.stepstone.base.util.googleplay.SCGoogleApiAvailability) scope.getInstance(com.stepstone.base.util.googleplay.SCGoogleApiAvailability.class);
    target.configRepository = (app.repository.ConfigRepository) scope.getInstance(app.repository.ConfigRepository.class);
    target.preferencesRepository = (app.repository.PreferencesRepository) scope.getInstance(app.repository.PreferencesRepository.class);
    target.dateProvider = (com.stepstone.base.core.common.os.SCDateProvider) scope.getInstance(com.stepstone.base.core.common.os.SCDateProvider.class);
    target.timeUtil = (com.stepstone.base.util.SCTimeUtil) scope.getInstance(com.stepstone.base.util.SCTimeUtil.class);
    target.backgroundNotificationService = (com.stepstone.base.domain.service.BackgroundNotificationService) scope.getInstance(com.stepstone.base.domain.service.BackgroundNotificationService.class);
   }
}
