/*
 * Drives the notification settings screen under Robolectric against a local backend. It checks
 * that the recent-search row's On/Off text follows the system channel's importance after the user
 * returns from the channel page, and that the matching preference is written. It also checks that
 * the e-mail row opens a web page. The recursive texts helper flattens a row's visible TextViews
 * into one bracketed string, which the assertions compare whole. The backend is stopped in the
 * finally block, Koin's global context after the test.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.feature.alerts.screen.settings.NotificationSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "notification settings" (NotificationSettingsActivity): the recent-search channel's state, as the user sets it in
 * the channel's system settings, is shown and saved to the preferences on return; the e-mail row opens the country's
 * e-mail notification page.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationSettingsTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void channelStateIsSavedAndEmailLinkOpens() throws Exception {
        // A local backend for this test only, stopped in finally even when an assertion fails.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // The default shared preferences; the screen also saves the recent-search flag here,
            // which the end of the test reads.
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(application);
            // Remote Config values as fetched: the e-mail settings are on.
            prefs.edit().putBoolean("email_notifications", true).putBoolean("enable_email_settings", true).commit();
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            ActivityController<NotificationSettingsActivity> screen = Robolectric.buildActivity(NotificationSettingsActivity.class,
                    NotificationSettingsActivity.IntentFactory.createIntent(application)).setup();
            RecyclerView list = screen.get().findViewById(R.id.settingsRecyclerView);
            // The rows arrive once the list's diff, worked out off the main thread, is posted back.
            for (int i = 0; i < 100 && list.getChildCount() < 3; i++) {
                // Up to 100 waits of 50 ms, about five seconds, until at least three rows exist,
                // because the checks below read child index 2.
                StartProgram.awaitNextActivity(application, 50);
            }
            // Child 2 is the recent-search row; with the channel at its starting importance it
            // reads Off.
            assertEquals("[Recent searches][Get notified about new jobs for your recent searches][Off]", texts(list.getChildAt(2), new StringBuilder()).toString());

            // The row opens the channel's system settings; the user turns it on there and comes back.
            list.getChildAt(2).performClick();
            // The intent started by the click; its action and channel-id extra show the system
            // page was asked for the recent_search channel.
            Intent channel = StartProgram.awaitNextActivity(application, 2_000);
            assertEquals(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS, channel.getAction());
            assertEquals("recent_search", channel.getStringExtra(Settings.EXTRA_CHANNEL_ID));
            NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
            // Plays the user's change on that page by raising the channel's importance directly in
            // the notification manager.
            manager.getNotificationChannel("recent_search").setImportance(NotificationManager.IMPORTANCE_DEFAULT);
            // Pausing and resuming plays the return from the system page, so the screen reads the
            // channel state again.
            screen.pause().resume();
            // Bounded wait of up to one second for the refreshed row.
            StartProgram.awaitNextActivity(application, 1_000);
            assertEquals("[Recent searches][Get notified about new jobs for your recent searches][On]", texts(list.getChildAt(2), new StringBuilder()).toString());
            // Default false, so a key that was never written fails the check.
            assertTrue(prefs.getBoolean("recentSearchNotificationEnabled", false));

            // Child 0 is the e-mail row, present because both e-mail flags were stored as true
            // before the screen opened.
            assertEquals("[Email notifications][Manage the job alerts we send you by email]", texts(list.getChildAt(0), new StringBuilder()).toString());
            list.getChildAt(0).performClick();
            // The next started intent carries the country's e-mail notification page as its data,
            // with the intcid tracking parameter.
            assertEquals("https://www.jobs-de.example/5/notifications?intcid=App_notification_management_email",
                    StartProgram.awaitNextActivity(application, 2_000).getDataString());
        } finally {
            backend.stop();
        }
    }

    /**
     * Appends each shown TextView's text in brackets, depth first in child order, e.g. [Recent
     * searches][...][On]; children of a hidden group are not shown either, so they add nothing.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) {
            out.append('[').append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
