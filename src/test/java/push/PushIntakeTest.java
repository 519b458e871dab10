/*
 * Feeds job-alert data messages to the FCM listening service under Robolectric and checks the
 * notifications it posts. Nothing is posted while an activity is in the foreground, a single offer
 * with a listing id gets a job-ad notification, and three offers get an alert-results
 * notification. Each test first hosts the program against a local backend and stores alert a1
 * through hostWithAlert. push builds the service with an FCM receive intent and waits until it
 * stops itself. await idles the main looper until the a1 notification's PendingIntent targets the
 * expected screen. The second test reaches the same notification through a broadcast receiver.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.installed.push.TestNewOffersPushNotificationReceiver;
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "push intake": job-alert data messages reach the FCM service (SCFirebaseMessagingListenerService) as FCM
 * delivers them; none is shown over the app in the foreground, one new offer opens the job ad, several list the
 * backend's offers for the alert and open its results, which the tap shows.
 */
@RunWith(RobolectricTestRunner.class)
public class PushIntakeTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void singleOfferOpensJobAdAndSeveralOpenAlertResults() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            // Also stores alert a1, which every push below names.
            ShadowNotificationManager notifications = hostWithAlert(application, backend);

            // The app in the foreground: nothing is posted.
            ActivityController<ApplicationSettingsActivity> shown = Robolectric.buildActivity(ApplicationSettingsActivity.class).setup();
            // Pushed while the settings activity is resumed; each lookup in this file uses tag
            // pushNotification and id "a1".hashCode().
            push("3", null);
            assertNull(notifications.getNotification("pushNotification", "a1".hashCode()));
            // Pausing and stopping the activity leaves none in the foreground for the later
            // pushes.
            shown.pause().stop();

            // One offer with listing id 111 should lead to the job ad for that listing.
            push("1", "111");
            Intent[] opens = await(notifications, HarmonisedJobAdActivity.class);
            // The last saved intent is the screen the PendingIntent brings to the front; earlier
            // ones, if any, sit below it.
            assertEquals("111", opens[opens.length - 1].getStringExtra("listingServerId"));
            // The alertTitle from the message becomes the notification title, read from the
            // standard android.title extra.
            assertEquals("Java in Berlin", notifications.getNotification("pushNotification", "a1".hashCode()).extras.getString("android.title"));

            // Three offers and no listing id; the same id a1 is reused, so the results
            // notification replaces the job-ad one.
            push("3", null);
            opens = await(notifications, JobSearchResultFromAlertActivity.class);
            assertEquals("a1", opens[opens.length - 1].getStringExtra("searchId"));
            assertEquals(3, opens[opens.length - 1].getIntExtra("offersCount", 0));
            // android.textLines is the inbox-style extra; its first line is the first offer title
            // for the alert.
            CharSequence[] lines = notifications.getNotification("pushNotification", "a1".hashCode()).extras.getCharSequenceArray("android.textLines");
            assertEquals("Java Developer (m/w/d) Berlin", lines[0].toString());

            // The tap, as Android delivers it: the declared results screen opens and lists the alert's offers.
            notifications.getNotification("pushNotification", "a1".hashCode()).contentIntent.send();
            Intent tap = shadowOf(application).getNextStartedActivity();
            // Resolving through the package manager checks that the screen is declared in the
            // manifest, not only named in the intent.
            assertEquals(JobSearchResultFromAlertActivity.class.getName(), application.getPackageManager().resolveActivity(tap, 0).activityInfo.name);
            // The results activity built from the tap's own intent; its decor view is searched for
            // offer titles.
            View results = Robolectric.buildActivity(JobSearchResultFromAlertActivity.class, tap).setup().get().getWindow().getDecorView();
            ArrayList<View> offers = new ArrayList<>();
            // Every 50 ms for up to ten seconds, idles the main looper and collects views whose
            // text contains the title; findViewsWithText matches contained text and ignores case.
            for (long end = System.currentTimeMillis() + 10_000; offers.isEmpty() && System.currentTimeMillis() < end; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                results.findViewsWithText(offers, "Java Developer (m/w/d)", View.FIND_VIEWS_WITH_TEXT);
            }
            assertFalse(offers.isEmpty());
        } finally {
            backend.stop();
        }
    }

    /** The QA receiver (adb shell am broadcast -n .../TestNewOffersPushNotificationReceiver): an unknown alert shows nothing. */
    @Test
    public void testReceiverShowsTheStoredAlertsNotification() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            ShadowNotificationManager notifications = hostWithAlert(application, backend);

            // An alert id that is not stored; nothing may be posted under its hash code.
            application.sendBroadcast(new Intent().setClassName(application, TestNewOffersPushNotificationReceiver.class.getName())
                    .putExtra("alertId", "unknown").putExtra("listingId", "111"));
            // The stored alert with a listing id, expected to post the same job-ad notification as
            // a single-offer push.
            application.sendBroadcast(new Intent().setClassName(application, TestNewOffersPushNotificationReceiver.class.getName())
                    .putExtra("alertId", "a1").putExtra("listingId", "111").putExtra("title", "Java in Berlin"));
            Intent[] opens = await(notifications, HarmonisedJobAdActivity.class);
            assertEquals("111", opens[opens.length - 1].getStringExtra("listingServerId"));
            // Checked once the a1 notification has appeared, by which time the main looper has
            // been idled past the first broadcast.
            assertNull(notifications.getNotification("pushNotification", "unknown".hashCode()));
        } finally {
            backend.stop();
        }
    }

    /** The program hosted, with the stored alert "a1" (Java in Berlin); returns the notification manager's shadow. */
    private static ShadowNotificationManager hostWithAlert(Application application, BackendServer backend) throws Exception {
        StartProgram.host(application, backend);
        SCDatabaseHelper db = StartProgram.component(application, "databaseHelper");
        // Runs the write on another thread; get blocks until the write is done and rethrows any
        // failure wrapped in an ExecutionException.
        Executors.newSingleThreadExecutor().submit(() -> {
            Alert alert = new Alert(new SearchKeyword("Java"), "Berlin", 30, 0, new ArrayList<>());
            alert.setAlertId("a1");
            return db.getAlertDao().createOrUpdate(alert);
        }).get();
        return shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** A job-alert data message delivered to the service as FCM does; returns once the service has handled it. */
    private static void push(String offersCount, String listingID) throws InterruptedException {
        // The extras copy an FCM data message: offersCount is sent as a string, and listingID is
        // added only when given.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("alertID", "a1").putExtra("alertTitle", "Java in Berlin").putExtra("offersCount", offersCount);
        if (listingID != null) {
            message.putExtra("listingID", listingID);
        }
        // Flags 0 and start id 1; the loop below waits up to ten seconds for the service to stop
        // itself, and on timeout returns quietly, leaving the later checks to fail.
        SCFirebaseMessagingListenerService service = Robolectric.buildService(SCFirebaseMessagingListenerService.class, message)
                .create().startCommand(0, 1).get();
        for (long end = System.currentTimeMillis() + 10_000; !shadowOf(service).isStoppedBySelf() && System.currentTimeMillis() < end; ) {
            Thread.sleep(50);
        }
    }

    /** The intents the alert's notification opens, once it opens the given screen (the main looper runs meanwhile). */
    private static Intent[] await(ShadowNotificationManager notifications, Class<?> screen) throws InterruptedException {
        // Polls every 50 ms for up to ten seconds, idling the main looper each time; returns when
        // the last saved intent's component is the wanted screen, otherwise fails and shows the
        // intents last seen.
        Intent[] opens = null;
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            Notification notification = notifications.getNotification("pushNotification", "a1".hashCode());
            // A notification not posted yet keeps the loop polling rather than failing.
            opens = notification == null ? null : shadowOf(notification.contentIntent).getSavedIntents();
            if (opens != null && screen.getName().equals(opens[opens.length - 1].getComponent().getClassName())) {
                return opens;
            }
        }
        throw new AssertionError("no notification opening " + screen.getSimpleName() + ": " + (opens == null ? null : Arrays.toString(opens)));
    }
}
