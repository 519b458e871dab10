/*
 * Assigns the five @Inject fields of SCExpiringOfferGcmTaskService from the given scope by direct
 * field access, which requires those fields to be non-private. listingDao is not among them; the
 * service derives it from databaseHelper in onCreate, so injection must come before that.
 */
package com.stepstone.base.util.scheduler.expiringoffer;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCExpiringOfferGcmTaskService__MemberInjector implements MemberInjector<SCExpiringOfferGcmTaskService> {
  @Override
  public void inject(SCExpiringOfferGcmTaskService target, Scope scope) {
    target.rescheduleExpiringOfferAfterUpdateTask = scope.getInstance(com.stepstone.base.util.scheduler.expiringoffer.SCRescheduleExpiringOfferAfterUpdateTask.class);
    target.expiringOfferNotificationUtil = scope.getInstance(com.stepstone.base.util.scheduler.expiringoffer.SCExpiringOfferNotificationUtil.class);
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    target.preferencesRepository = scope.getInstance(app.repository.PreferencesRepository.class);
    target.configRepository = scope.getInstance(app.repository.ConfigRepository.class);
   }
}
