/*
 * Builds and shows a system notification for an Adobe push message, with its text and tap target
 * taken from its AdobePushType. display is the entry point: it assembles a PushNotification, hands
 * it to the background notification service on the "adobe_push_messaging" channel, then records a
 * "received" event under the type's push source. The notification's content intent opens a target
 * screen above the splash screen, and the same push source is passed to that screen's intent.
 */
package com.stepstone.base.util.fcm.adobe;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.TaskStackBuilder;

import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.common.intentfactory.SCActivityScoreIntentFactory;
import app.repository.EventTrackingRepository;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.presentation.splash.view.SCSplashActivity;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.notification.model.PushNotification;

import javax.inject.Inject;

import kotlin.NoWhenBranchMatchedException;

public final class SCAdobeNotificationDisplayer {
    private final Application application;
    private final BackgroundNotificationService backgroundNotificationService;
    private final SCActivityScoreIntentFactory activityScoreIntentFactory;
    private final EventTrackingRepository eventTrackingRepository;
    private final LoginScreenIntentFactory loginScreenIntentFactory;

    @Inject
    public SCAdobeNotificationDisplayer(Application application, BackgroundNotificationService backgroundNotificationService, SCActivityScoreIntentFactory activityScoreIntentFactory, EventTrackingRepository eventTrackingRepository, LoginScreenIntentFactory loginScreenIntentFactory) {
        this.application = application;
        this.backgroundNotificationService = backgroundNotificationService;
        this.activityScoreIntentFactory = activityScoreIntentFactory;
        this.eventTrackingRepository = eventTrackingRepository;
        this.loginScreenIntentFactory = loginScreenIntentFactory;
    }

    /**
     * The title is the type's string resource, preceded by the optional title prefix and a space;
     * for example, prefix "New" and title "Jobs" give "New Jobs", while a null prefix leaves the
     * title unchanged.
     */
    private final PushNotification createNotification(String messageId, AdobePushType adobePushType) {
        String title = this.application.getString(adobePushType.getTitleResId());
        PushNotification pushNotification = new PushNotification();
        // The tag is the same for every Adobe push, so only messageId varies between these
        // notifications.
        pushNotification.tag = "adobePushMessaging";
        pushNotification.messageId = messageId;
        String prefix = adobePushType.getTitlePrefix();
        if (prefix != null) {
            title = prefix + " " + title;
        }
        pushNotification.title = title;
        pushNotification.message = this.application.getString(adobePushType.getMessageResId());
        this.application.getString(adobePushType.getMessageResId());
        pushNotification.contentIntent = createContentIntent(messageId, adobePushType);
        pushNotification.autoCancel = true;
        return pushNotification;
    }

    /**
     * Picks the target screen by push type. Plain and emoji variants share a screen, but for the
     * activity score the emoji flag is passed to the intent. Any type not listed here throws
     * NoWhenBranchMatchedException.
     */
    private final PendingIntent createContentIntent(String messageId, AdobePushType adobePushType) {
        Intent intent;
        switch (adobePushType) {
            case DISCOVER:
                intent = SCJobSearchActivity.IntentFactory.createDiscoverIntent(this.application, adobePushType.getPushSource());
                break;
            case LOGIN:
            case LOGIN_EMOJI:
                intent = this.loginScreenIntentFactory.createIntent(this.application, adobePushType.getPushSource());
                break;
            case ACTIVITY_SCORE:
                intent = this.activityScoreIntentFactory.createAppEntranceIntent(this.application, adobePushType.getPushSource(), false);
                break;
            case ACTIVITY_SCORE_EMOJI:
                intent = this.activityScoreIntentFactory.createAppEntranceIntent(this.application, adobePushType.getPushSource(), true);
                break;
            case PENDING_APPLICATION:
            case PENDING_APPLICATION_EMOJI:
                intent = SCJobSearchActivity.IntentFactory.createPendingApplicationIntent(this.application, adobePushType.getPushSource());
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The splash screen sits below the target screen in the back stack
        TaskStackBuilder create = TaskStackBuilder.create(this.application);
        create.addNextIntent(new Intent(this.application, SCSplashActivity.class));
        create.addNextIntent(intent);
        // The service receives the whole task stack, not only the target intent, together with the
        // message id.
        return this.backgroundNotificationService.createPendingIntent(messageId, create);
    }

    public final void display(String messageId, AdobePushType adobePushType) {
        PushNotification pushNotification = createNotification(messageId, adobePushType);
        this.backgroundNotificationService.show(pushNotification, "adobe_push_messaging", false);
        // Tracking runs only after show returns, so if showing throws, no "received" event is
        // recorded.
        this.eventTrackingRepository.trackEvent(adobePushType.getPushSource(), "received");
    }
}
