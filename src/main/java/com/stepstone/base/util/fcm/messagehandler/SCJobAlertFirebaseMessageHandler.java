/*
 * Processes a job-alert push by reading the offer count, alert ID, title and listing ID from the
 * message data. It writes the pushed count onto the stored alert, broadcasts the new-offers total,
 * and may then show a notification. The checks placed before display require the app to be in the
 * background, the alert to have a non-empty title, and a single-offer push to carry a listing ID.
 * A count of one goes to SCSingleOfferNotificationUtil and any other count to
 * SCMultipleOffersNotificationUtil. Dependencies arrive through field injection after
 * construction, so the member injector must run before handle.
 */
package com.stepstone.base.util.fcm.messagehandler;

import android.annotation.SuppressLint;
import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.common.event.JobsSumChangedEvent;
import com.stepstone.base.common.event.SCEventBusProvider;
import com.stepstone.base.common.model.factory.SCNotificationTransferObjectFactory;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.infrastructure.service.BackgroundNotificationService;
import com.stepstone.base.presentation.model.NotificationTransferObject;
import com.stepstone.base.service.alert.db.factory.SCAlertDatabaseTaskFactory;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.ErrorTrackingEvent;
import com.stepstone.base.util.fcm.SCPushNotificationTitleProvider;
import com.stepstone.base.util.fcm.multipleoffers.SCMultipleOffersNotificationUtil;
import com.stepstone.base.util.fcm.singleoffer.SCSingleOfferNotificationUtil;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import h.b.h0.f_2;
import h.b.h0.n;
import h.b.h0.p;
import h.b.y;

import java.util.Map;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public class SCJobAlertFirebaseMessageHandler extends BaseFirebaseMessageHandler {

    @Inject
    BackgroundNotificationService backgroundNotificationService;
    @Inject
    SCSingleOfferNotificationUtil singleOfferNotificationUtil;
    @Inject
    SCMultipleOffersNotificationUtil multipleOffersNotificationUtil;
    @Inject
    SCPushNotificationTitleProvider pushNotificationTitleProvider;
    @Inject
    SCEventBusProvider eventBusProvider;
    @Inject
    SCAlertDatabaseTaskFactory alertDatabaseTaskFactory;
    @Inject
    SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;
    @Inject
    SCNotificationTransferObjectFactory notificationTransferObjectFactory;
    @Inject
    SCApplicationLifecycleHandler applicationLifecycleHandler;
    @Inject
    SCTrackerManager trackerManager;
    @Inject
    SCDatabaseHelper databaseHelper;
    @Inject
    Application application;

    /**
     * Taken once from the message in the constructor; every key lookup in handle reads from this
     * map.
     */
    private Map<String, String> pushData;

    @SuppressWarnings("unchecked")
    /* package */ SCJobAlertFirebaseMessageHandler(final RemoteMessage remoteMessage) {
        super(remoteMessage);

        pushData = remoteMessage.getData();
    }

    private void postOffersSum() {
        // The total is read by a background task and posted on the event bus as
        // JobsSumChangedEvent; a read failure is only logged, so nothing is posted in that case.
        alertDatabaseTaskFactory.createReadNewOffersSumTask(new BackgroundTaskCallback<Integer>() {
            @Override
            public void onSuccess(Integer offersSum) {
                eventBusProvider.getEventBus().post(new JobsSumChangedEvent(offersSum));
            }

            @Override
            public void onError(Throwable throwable) {
                k.a.a.a("Cannot read new offers sum : %s", throwable.getLocalizedMessage());
            }
        }).executeTask();
    }

    @SuppressLint("CheckResult")
    @Override
    public void handle() {

        final int parseInt;
        try {
            // A missing "offersCount" key gives parseInt a null, which also throws
            // NumberFormatException, so a push with no count or with text like "3a" is logged and
            // dropped before any database work.
            parseInt = Integer.parseInt(pushData.get("offersCount"));
        } catch (final NumberFormatException pExc) {
            k.a.a.d(" %s must be an integer! Actual value: %s", "offersCount", pushData.get("offersCount"));
            return;
        }

        final String alertId = pushData.get("alertID");
        // The raw title passes through SCPushNotificationTitleProvider, and the title check and
        // the notification both use the provider's result, not the raw value.
        final String alertTitle = pushNotificationTitleProvider.getNotificationTitle(pushData.get("alertTitle"));
        final String listingId = pushData.get("listingID");

        y.b(new Callable<g.f.a.a<SavedAlert>>() {
            @Override
            public g.f.a.a<SavedAlert> call() throws Exception {
                return g.f.a.a.b(databaseHelper.getAlertDao().findByAlertId(alertId));
            }
        }).a(new p<g.f.a.a<SavedAlert>>() {
            @Override
            public boolean a(g.f.a.a<SavedAlert> optionalAlert) throws Exception {
                return optionalAlert.f();
            }
        }).b(new n<g.f.a.a<SavedAlert>, SavedAlert>() {
            @Override
            public SavedAlert apply(g.f.a.a<SavedAlert> optionalAlert) throws Exception {
                return optionalAlert.e();
            }
        }).a(new f_2<SavedAlert>() {
            @Override
            public void a(SavedAlert alert) throws Exception {
                // The stored alert's count is overwritten with the pushed count and saved in a
                // step placed ahead of the foreground, title and listing checks.
                alert.setOffersCount(parseInt);
                databaseHelper.getAlertDao().createOrUpdate(alert);
            }
        }).a(new f_2<SavedAlert>() {
            @Override
            public void a(SavedAlert alert) throws Exception {
                // Placed after the save, so the total is read once the new count has been written.
                postOffersSum();
            }
        }).a(new p<SavedAlert>() {
            @Override
            public boolean a(SavedAlert alert) throws Exception {
                // && short-circuits, so the title check and its log line run only when the app is
                // in the background.
                return shouldShowInBackground(alertId) && alertHasTitle(alertId, alertTitle);
            }
        }).a(new p<SavedAlert>() {
            @Override
            public boolean a(SavedAlert alert) throws Exception {
                final boolean arePushDataValid;

                // Example: offersCount 1 with no "listingID" key is tracked as an
                // IllegalArgumentException error and returns false, while offersCount 3 with no
                // listing ID returns true, since only the single-offer case is checked.
                if (parseInt == 1 && listingId == null) {
                    arePushDataValid = false;
                    final ErrorTrackingEvent pushNotificationWithNoListingIdEvent =
                            new ErrorTrackingEvent(application, new IllegalArgumentException("PUSH message notification arrived with empty listing ID"));

                    trackerManager.track(pushNotificationWithNoListingIdEvent);
                } else {
                    arePushDataValid = true;
                }

                return arePushDataValid;
            }
        }).a(new f_2<SavedAlert>() {
            @Override
            public void a(SavedAlert alert) throws Exception {
                showNotification(parseInt, alertId, alertTitle, listingId, alert);
            }
        }, new f_2<Throwable>() {
            @Override
            public void a(Throwable throwable) throws Exception {
                k.a.a.b("Error occured when trying to show a notification for alert: %s", alertId);
            }
        });
    }

    /**
     * Returns true when the app is not in the foreground; a foreground app gets a log line and
     * false.
     */
    private boolean shouldShowInBackground(String alertId) {
        boolean isInBackground = !applicationLifecycleHandler.isInForeground();

        if (!isInBackground) {
            k.a.a.a("PUSH message notification skipped for alert '%s' because the app is in the foreground", alertId);
        }

        return isInBackground;
    }

    private boolean alertHasTitle(String alertId, String alertTitle) {
        boolean alertHasTitle = !StringUtils.isEmpty(alertTitle);

        if (!alertHasTitle) {
            k.a.a.a("Alert with id: %s does not contain a title", alertId);
        }

        return alertHasTitle;
    }

    /**
     * Builds the transfer object from the listing ID and the stored alert, then branches on the
     * count: exactly 1 goes to the single-offer util, and every other value, including 0 or a
     * negative number from the push, goes to the multiple-offers util.
     */
    private void showNotification(int offersCount, String alertId, String alertTitle, String listingId, SavedAlert alert) {
        NotificationTransferObject notificationTransferObject = notificationTransferObjectFactory.createTransferObject(listingId, alert);
        if (offersCount == 1) {
            showSingleOffer(alertTitle, alertId, listingId, notificationTransferObject);
        } else {
            showMultipleOffers(alertTitle, alertId, offersCount, notificationTransferObject);
        }
    }

    private void showSingleOffer(String alertTitle, String alertId, String listingId, NotificationTransferObject notificationTransferObject) {
        singleOfferNotificationUtil.showNotification(alertTitle, alertId, listingId, notificationTransferObject);
    }

    private void showMultipleOffers(String alertTitle, String alertId, int offersCount, NotificationTransferObject notificationTransferObject) {
        multipleOffersNotificationUtil.showNotification(alertTitle, alertId, offersCount, notificationTransferObject);
    }
}
