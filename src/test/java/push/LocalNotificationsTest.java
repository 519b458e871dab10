/*
 * Sets the app up on a local backend and resets androidx.startup so that its initializers run for
 * this application. The test then logs in, saves a recent search on another thread, and takes home
 * through create, resume, pause and stop, so the app enters and leaves the foreground. After the
 * looper settles and the scheduled jobs run, it reads the posted notifications from the shadow
 * NotificationManager by group. It checks their texts and the intents their PendingIntents carry.
 */
package push;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationNotificationResolverActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import alerts.AlertsTabTest;
import backend.BackendServer;
import start.StartProgram;

/**
 * Job "local notifications": the app in the foreground schedules the inactivity reminder, leaving it schedules the
 * recent-search reminder; WorkManager runs their workers (through the app's worker map), and each posts its
 * notification: the inactivity one with the stand-in's count for the last search, opening home; the recent-search
 * one opening that search's results.
 */
@RunWith(RobolectricTestRunner.class)
public class LocalNotificationsTest {

    /**
     * JUnit builds a new instance per test method, so this server belongs to one test and stopKoin
     * shuts it down.
     */
    private final BackendServer backend = BackendServer.start(0);
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        backend.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void remindersArePostedByTheirWorkers() throws Exception {
        StartProgram.host(application, backend);
        // a fresh process: androidx.startup's InitializationProvider runs the manifest's initializers (ProcessLifecycleOwner)
        java.lang.reflect.Field startup = androidx.startup.AppInitializer.class.getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class, "com.stepstone.borowf01.androidx-startup");
        ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
        SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
        // The insert runs on a separate thread, and get() blocks until it finishes, returning the
        // created search whose id is checked at the end.
        RecentSearch search = Executors.newSingleThreadExecutor().submit(() -> {
            RecentSearch created = new RecentSearch(new SearchKeyword("developer"), "Berlin", 0, 0L, List.of(), "de");
            database.getRecentSearchDao().create(created);
            return created;
        }).get();

        // the app comes to the foreground (the inactivity reminder is scheduled) and leaves it (the recent-search one)
        Robolectric.buildActivity(BottomNavigationActivity.class,
                new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().pause().stop();
        // Settling first lets the pause and stop finish their scheduling; settling again after the
        // jobs lets the workers post their notifications.
        settle();
        AlertsTabTest.runScheduledJobs(application);
        settle();

        Notification inactivity = posted("sevenDaysInactivityNotification");
        assertEquals("Still looking for a job?", inactivity.extras.getString(Notification.EXTRA_TITLE));
        // The count in this text comes from the backend's results for the saved search.
        assertEquals("2 jobs match your last search", inactivity.extras.getString(Notification.EXTRA_TEXT));
        Intent home = shadowOf(inactivity.contentIntent).getSavedIntent();
        assertEquals(BottomNavigationActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("mobile_notifications_inactive-1week", home.getStringExtra("appEntranceSource"));

        Notification recent = posted("recentSearchNotification");
        assertEquals("Your latest search has new jobs", recent.extras.getString(Notification.EXTRA_TEXT));
        Intent[] opens = shadowOf(recent.contentIntent).getSavedIntents();
        // The last saved intent is the one that opens; any earlier ones form the stack beneath it.
        assertEquals(SCBottomNavigationNotificationResolverActivity.class.getName(), opens[opens.length - 1].getComponent().getClassName());
        // The default of -1 makes a missing extra fail the comparison.
        assertEquals(search.getId(), opens[opens.length - 1].getIntExtra("searchId", -1));
    }

    /**
     * Group summaries share the group name with their children, so they are skipped; throws
     * AssertionError when no other notification has the group.
     */
    private Notification posted(String tag) {
        for (Notification notification : shadowOf((NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (tag.equals(notification.getGroup()) && !notification.isGroupSummary()) {
                return notification;
            }
        }
        throw new AssertionError("no notification " + tag);
    }

    /**
     * Sixty rounds of a 50 ms sleep, about three seconds, idling the main looper after each so
     * that work finished on other threads can post back to it.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 60; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
