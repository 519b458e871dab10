/*
 * Takes an Adobe push message, logs it, and then either hands it to SCAdobeNotificationDisplayer
 * or reports it as unsupported through SCTrackerManager. To go further, the message ID must be
 * non-empty and the "entrysource" data value must map to an AdobePushType. The display decision
 * then comes from SCCheckIfAdobePushShouldBeDisplayedUseCase, and its result reaches
 * PushDisplayCallback rather than being returned. The injected fields are set after construction,
 * so they must be filled before handle is called.
 */
package com.stepstone.base.util.fcm.messagehandler;

import android.app.Application;

import com.google.firebase.messaging.RemoteMessage;
import com.stepstone.base.domain.interactor.SCCheckIfAdobePushShouldBeDisplayedUseCase;
import com.stepstone.base.domain.interactor.SCGetAdobePushTypeUseCase;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.ErrorTrackingEvent;
import com.stepstone.base.util.fcm.adobe.AdobePushType;
import com.stepstone.base.util.fcm.adobe.SCAdobeNotificationDisplayer;
import com.stepstone.base.util.rx.RxSingleObserver;

import javax.inject.Inject;

/**
 * Handles Adobe push messages.
 * {@link SCAdobeNotificationDisplayer}
 * {@link SCGetAdobePushTypeUseCase}
 */
public final class SCAdobeFirebaseMessageHandler extends BaseFirebaseMessageHandler {

    /**
     * Public so the member injector can assign it; it stays null until injection has run.
     */
    @Inject
    public SCAdobeNotificationDisplayer adobeNotificationDisplayer;
    @Inject
    public SCTrackerManager trackerManager;
    @Inject
    public Application application;
    @Inject
    public SCGetAdobePushTypeUseCase getAdobePushTypeUseCase;
    @Inject
    public SCCheckIfAdobePushShouldBeDisplayedUseCase checkIfAdobePushShouldBeDisplayedUseCase;

    public SCAdobeFirebaseMessageHandler(final RemoteMessage remoteMessage) {
        super(remoteMessage);
    }

    @Override
    public void handle() {
        // Logging comes first, so every message is recorded, including those later reported as
        // unsupported.
        logHandledMessage();
        routeMessage();
    }

    @SuppressWarnings("ConstantConditions")
    private void logHandledMessage() {
        final String remoteMessageId = remoteMessage.getMessageId();
        final String remoteMessageData = String.valueOf(remoteMessage.getData());
        final String remoteMessageNotification = String.valueOf(remoteMessage.getNotification());

        k.a.a.a("Adobe push message handled. Message ID: %s, data: %s, notification: %s", remoteMessageId, remoteMessageData, remoteMessageNotification);
    }

    private void routeMessage() {
        final String pushId = remoteMessage.getMessageId();

        // An absent or empty ID is reported as unsupported without consulting the type use case.
        if (pushId == null || pushId.isEmpty()) {
            reportUnsupported();
        } else {
            // If the data has no "entrysource" key, get returns null, and that null is what the
            // use case receives.
            final AdobePushType pushType = getAdobePushTypeUseCase.toAdobePushType(remoteMessage.getData().get("entrysource"));
            if (pushType != null) {
                // The callback keeps the ID and type because the display decision is delivered to
                // its onSuccess instead of being returned here.
                checkIfAdobePushShouldBeDisplayedUseCase.execute(new PushDisplayCallback(pushId, pushType), pushType);
            } else {
                reportUnsupported();
            }
        }
    }

    private void reportUnsupported() {
        final String remoteMessageId = remoteMessage.getMessageId();
        // String.valueOf writes a null data map or notification as the text "null" instead of
        // throwing.
        final String remoteMessageData = String.valueOf(remoteMessage.getData());
        final String remoteMessageNotification = String.valueOf(remoteMessage.getNotification());

        final String errorMessage = "Unsupported Adobe FCM message. Message ID: " + remoteMessageId + ", data: " + remoteMessageData + ", notification: " + remoteMessageNotification;

        trackerManager.track(new ErrorTrackingEvent(application, new UnsupportedAdobeMessageException(errorMessage)));
    }

    /**
     * An inner class rather than a static one, so it can reach the outer handler's displayer and
     * reportUnsupported.
     */
    public final class PushDisplayCallback extends RxSingleObserver<Boolean> {
        private final String pushId;
        private final AdobePushType pushType;

        public PushDisplayCallback(final String pushId, final AdobePushType pushType) {
            this.pushId = pushId;
            this.pushType = pushType;
        }

        @Override
        public void onSuccess(final Boolean isPushTypeValid) {
            // The Boolean is unboxed into displayIfAllowed's boolean parameter, so a null result
            // would throw NullPointerException here.
            displayIfAllowed(isPushTypeValid);
        }

        public void displayIfAllowed(final boolean isPushTypeValid) {
            if (isPushTypeValid) {
                adobeNotificationDisplayer.displayNotification(pushId, pushType);
            } else {
                // A false result is reported the same way as an unrecognized push type.
                reportUnsupported();
            }
        }
    }

    /**
     * The purpose of this Exception type is to be reported for analytics, so we know whenever Adobe endpoint sends a message which we don't handle.
     */
    @SuppressWarnings("WeakerAccess")
    public static final class UnsupportedAdobeMessageException extends Exception {
        public UnsupportedAdobeMessageException(final String message) {
            super(message);
        }
    }
}
