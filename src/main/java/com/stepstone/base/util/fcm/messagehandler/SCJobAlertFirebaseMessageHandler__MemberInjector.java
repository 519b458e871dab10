/*
 * Fills the twelve @Inject fields of SCJobAlertFirebaseMessageHandler from a Toothpick scope, one
 * lookup per field keyed on its declared type. The fields are package-private, and this class can
 * assign them because it shares the handler's package. Until inject runs, every field is null, so
 * inject must run between construction and handle.
 */
package com.stepstone.base.util.fcm.messagehandler;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("all")
public final class SCJobAlertFirebaseMessageHandler__MemberInjector implements MemberInjector<com.stepstone.base.util.fcm.messagehandler.SCJobAlertFirebaseMessageHandler> {
  @Override
  public void inject(com.stepstone.base.util.fcm.messagehandler.SCJobAlertFirebaseMessageHandler target, Scope scope) {
    target.backgroundNotificationService = scope.getInstance(com.stepstone.base.infrastructure.service.BackgroundNotificationService.class);
    target.pushNotificationTitleProvider = scope.getInstance(com.stepstone.base.util.fcm.SCPushNotificationTitleProvider.class);
    // The event bus provider set here is the one postOffersSum uses to post JobsSumChangedEvent.
    target.eventBusProvider = scope.getInstance(com.stepstone.base.common.event.SCEventBusProvider.class);
    target.alertDatabaseTaskFactory = scope.getInstance(com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory.class);
    target.searchResultScreenIntentFactory = scope.getInstance(com.stepstone.base.util.SCSearchResultScreenIntentFactory.class);
    target.notificationTransferObjectFactory = scope.getInstance(com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory.class);
    target.applicationLifecycleHandler = scope.getInstance(com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler.class);
    target.singleOfferNotificationUtil = scope.getInstance(com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil.class);
    target.multipleOffersNotificationUtil = scope.getInstance(com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil.class);
    target.trackerManager = scope.getInstance(com.stepstone.base.util.analytics.SCTrackerManager.class);
    target.databaseHelper = scope.getInstance(com.stepstone.base.db.SCDatabaseHelper.class);
    // The Application instance goes into the ErrorTrackingEvent built when a single-offer push has
    // no listing ID.
    target.application = scope.getInstance(android.app.Application.class);
  }
}
