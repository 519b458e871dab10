package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity;
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.experiments.FeatureFlag;

import alerts.AlertsTabTest;
import backend.BackendServer;
import start.StartProgram;

/**
 * Job "engagement notifications": the splash of a first start schedules the onboarding-not-completed reminder;
 * WorkManager runs its worker (through the app's worker map), which posts the stand-in's listing count (all 51 of
 * its listings for an empty search) and opens the first visit (sign-in with the onboarding while logged out).
 * With its remote flag on, the same splash schedules the sign-in reminder, opening sign-in above home.
 */
@RunWith(RobolectricTestRunner.class)
public class EngagementNotificationsTest {

    private final BackendServer backend = BackendServer.start(0);
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        backend.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void splashSchedulesOnboardingReminder() throws Exception {
        StartProgram.host(application, backend);
        startFromLauncher();

        Notification reminder = posted("onboardingNotCompleted24HoursNotification");
        assertEquals("51 jobs are waiting for you", reminder.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(AuthenticationActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("showOnboarding", false));
    }

    /** With the remote flag fetched on, the splash of a signed-out start also schedules the sign-in reminder. */
    @Test
    public void splashSchedulesLoginReminder() throws Exception {
        StartProgram.host(application, backend);
        ((SCRemoteConfigPreferencesRepositoryImpl) StartProgram.component(application, "remoteConfigPreferencesRepository"))
                .setFeatureEnabled(FeatureFlag.SHOULD_SHOW_LOG_IN_NOTIFICATION, true);
        startFromLauncher();

        Notification reminder = posted("logInNotification");
        assertEquals("Sign in to keep your saved jobs and alerts on all your devices", reminder.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Job search", reminder.extras.getString(Notification.EXTRA_TEXT));
        Intent[] opens = shadowOf(reminder.contentIntent).getSavedIntents();
        assertEquals(BottomNavigationActivity.class.getName(), opens[0].getComponent().getClassName());
        assertEquals(AuthenticationActivity.class.getName(), opens[1].getComponent().getClassName());
        assertFalse(opens[1].getBooleanExtra("initialAuthentication", true));
    }

    /** Starts the program from its launcher, lets the splash finish and runs the work it scheduled. */
    private void startFromLauncher() throws Exception {
        Intent launcher = StartProgram.intentFor(application, "");
        ActivityInfo info = StartProgram.resolve(application, launcher);
        Robolectric.buildActivity(SCSplashActivity.class, launcher.setClassName(application, info.targetActivity)).setup();
        StartProgram.awaitNextActivity(application, 20_000);
        settle();
        AlertsTabTest.runScheduledJobs(application);
        settle();
    }

    private Notification posted(String group) {
        for (Notification n : shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (group.equals(n.getGroup()) && !n.isGroupSummary()) {
                return n;
            }
        }
        throw new AssertionError("no notification " + group);
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
