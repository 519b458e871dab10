/*
 * Starts BottomNavigationActivity from the referrer intent for a signed-in user against the
 * backend and inspects its tabs. The first test reads the visible texts under the navigation host
 * to find a backend offer, then switches to My jobs and looks up SCMyJobsFragment through the
 * fragment tree. The second switches through two tabs and checks that the primary navigation
 * fragment, which handles Back, is the visible one. awaitNextActivity serves both to detect
 * unwanted new activities and as a timed wait.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.borowf01.R;
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "home": the splash opens BottomNavigationActivity for a returning, signed-in user (SCHomeIntentFactoryImpl.createReferrerIntent);
 * it comes up on the result-list tab with the backend's offers listed and no login wall, and selecting My jobs shows
 * SCMyJobsFragment.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void homeOpensOnResultListWithOffersAndSwitchesToMyJobs() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            // No activity started within 5 s means no login wall came up.
            assertNull("a login wall opened", StartProgram.awaitNextActivity(application, 5_000));

            BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
            assertEquals(R.id.navigation_result_list, tabs.getSelectedItemId());
            // Collects the shown texts under the navigation host, so the backend's offer title is
            // found wherever the result list renders it.
            List<String> texts = texts(activity.findViewById(R.id.nav_host_fragment), new ArrayList<>());
            assertTrue(texts.toString(), texts.contains("Java Developer (m/w/d)"));

            tabs.setSelectedItemId(R.id.navigation_myjobs);
            // The result is ignored; the wait gives the tab switch time to load its fragment.
            StartProgram.awaitNextActivity(application, 2_000);
            assertEquals(R.id.navigation_myjobs, tabs.getSelectedItemId());
            Fragment myJobs = find(activity.getSupportFragmentManager(), SCMyJobsFragment.class);
            // The fragment must exist, be visible to the fragment manager, and have its view
            // actually shown on screen.
            assertTrue("My jobs is not shown", myJobs != null && myJobs.isVisible() && myJobs.getView().isShown());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void backGoesToTheShownTabAfterSwitchingBetweenLaterTabs() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            StartProgram.awaitNextActivity(application, 2_000);

            BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
            tabs.setSelectedItemId(R.id.navigation_myjobs);
            StartProgram.awaitNextActivity(application, 2_000);
            tabs.setSelectedItemId(R.id.navigation_alerts);
            StartProgram.awaitNextActivity(application, 2_000);
            // The primary navigation fragment's controller takes the back presses.
            Fragment primary = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
            assertTrue("back goes to a hidden tab", primary != null && primary.isVisible());
        } finally {
            backend.stop();
        }
    }

    /**
     * Walks the view tree depth-first and adds the text of each shown TextView to out, which it
     * also returns, so the caller can pass in an empty list.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Searches fragments depth-first, including each fragment's child fragment manager, and
     * returns the first instance of type, or null if none is found.
     */
    public static Fragment find(FragmentManager manager, Class<?> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
            Fragment inner = find(fragment.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
