package push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;

import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity;
import com.stepstone.feature.splash.presentation.view.splash.SCSplashActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import alerts.AlertsTabTest;
import backend.BackendServer;
import start.StartProgram;

/**
 * Job "engagement notifications": the splash of a first start schedules the onboarding-not-completed reminder;
 * WorkManager runs its worker (through the app's worker map), which posts the stand-in's listing count (all 51 of
 * its listings for an empty search) and opens the first visit (sign-in with the onboarding while logged out).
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
        Intent launcher = StartProgram.intentFor(application, "");
        ActivityInfo info = StartProgram.resolve(application, launcher);
        Robolectric.buildActivity(SCSplashActivity.class, launcher.setClassName(application, info.targetActivity)).setup();
        StartProgram.awaitNextActivity(application, 20_000);
        settle();
        AlertsTabTest.runScheduledJobs(application);
        settle();

        Notification reminder = null;
        for (Notification n : shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if ("onboardingNotCompleted24HoursNotification".equals(n.getGroup()) && !n.isGroupSummary()) {
                reminder = n;
            }
        }
        assertTrue("no onboarding reminder", reminder != null);
        assertEquals("51 jobs are waiting for you", reminder.extras.getString(Notification.EXTRA_TEXT));
        Intent opens = shadowOf(reminder.contentIntent).getSavedIntent();
        assertEquals(AuthenticationActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue(opens.getBooleanExtra("showOnboarding", false));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
