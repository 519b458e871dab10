/*
 * Checks, under Robolectric, that the notification permission sheet appears on the home's result
 * list for a logged-in user whose registration is eight days old. It also checks that the sheet
 * records when it was seen, and that it is not found again after Later. The test hosts the program
 * against a local backend, logs in and backdates the registration timestamp in shared preferences.
 * It then opens the home twice; recursive helpers search the fragment tree for an added sheet and
 * the view tree for visible text. The backend and Koin's global context are stopped after the
 * test.
 */
package push;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import notifications.permission.NotificationPermissionSheet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "notification permission prompt": a week after the app's first use, with POST_NOTIFICATIONS not granted, the
 * result list (opened with the home) shows the "turn on notifications" sheet and saves when it was seen; declined with Later, the next
 * result list within a week does not ask again.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionPromptTest {

    /**
     * One day in milliseconds, 86,400,000; the long factor at the end makes the last
     * multiplication long.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;
    /**
     * JUnit creates a new instance for each test method, so each test gets its own server, stopped
     * in stopKoin.
     */
    private final BackendServer backend = BackendServer.start(0);
    private final Application application = RuntimeEnvironment.getApplication();

    @After
    public void stopKoin() {
        backend.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void resultListAsksOnceAWeek() throws Exception {
        StartProgram.host(application, backend);
        ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
        SCSharedPreferencesRepository preferences = StartProgram.component(application, "sharedPreferencesRepository");
        // Eight days back, now minus 691,200,000 ms, puts the first use past the one-week mark the
        // prompt waits for.
        preferences.setLong("registrationTimestamp", System.currentTimeMillis() - 8 * DAY);

        NotificationPermissionSheet sheet = sheet(homeWithResultList());
        assertNotNull("no sheet", sheet);
        assertTrue(shows(sheet.getView(), "Turn on notifications"));
        // lastSeen must have been written during this test, so it is less than a day old; a
        // missing key reads as 0 and fails this check.
        assertTrue(System.currentTimeMillis() - preferences.getLong("lastSeen", 0L) < DAY);
        sheet.getView().findViewById(R.id.btnNotificationBottomSheetLater).performClick();
        // Runs the main looper's pending tasks so that work posted by the Later click finishes
        // before the home is opened again.
        shadowOf(Looper.getMainLooper()).idle();

        // A second home built right after the first, well within the week, must hold no added
        // sheet.
        assertNull("asked again", sheet(homeWithResultList()));
    }

    /**
     * Depth-first search for a TextView whose text equals the string; a match returns its isShown,
     * so a hidden match gives false for that branch only and the loop goes on through later
     * siblings.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        // The instanceof test in the condition ends the loop at once for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The home opened as the program opens it: its result list tab comes with it. */
    private BottomNavigationActivity homeWithResultList() throws Exception {
        // setup drives the activity from create through resume until it is visible, with the
        // intent the program builds for opening home.
        BottomNavigationActivity home = Robolectric.buildActivity(BottomNavigationActivity.class,
                new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
        // Used only as a bounded wait of up to three seconds so the result list tab and its
        // fragments settle; the returned intent is ignored.
        StartProgram.awaitNextActivity(application, 3_000);
        return home;
    }

    private static NotificationPermissionSheet sheet(BottomNavigationActivity home) {
        return find(home.getSupportFragmentManager());
    }

    /**
     * Visits each fragment, then its child fragments depth first; only an added sheet counts, so
     * one already removed is passed over, and null means no manager in the tree holds one.
     */
    private static NotificationPermissionSheet find(FragmentManager manager) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof NotificationPermissionSheet && fragment.isAdded()) {
                return (NotificationPermissionSheet) fragment;
            }
            NotificationPermissionSheet inner = find(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
