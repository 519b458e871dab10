/*
 * Tests BottomNavigationActivity directly, built from SCHomeIntentFactoryImpl intents by start.
 * start starts a backend, hosts the application on it and, when asked, signs the user in. The
 * backend is kept in a field so that a separate @After method can stop it even when a test fails
 * midway.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.feature.login.presentation.authentication.AuthenticationActivity;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.StartProgram;

/** Home's own rules: the login wall for a logged-out tab switch, the ALERTS action and Back (the errorMessage extra: SingleJobDeepLinkTest). */
@RunWith(RobolectricTestRunner.class)
public class HomeRulesTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Set by start; it stays null if start was never reached, which stopBackend checks for.
     */
    private BackendServer backend;

    private BottomNavigationActivity start(Intent intent, boolean loggedIn) throws Exception {
        backend = BackendServer.start(0);
        Application application = RuntimeEnvironment.getApplication();
        StartProgram.host(application, backend);
        if (loggedIn) {
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
        }
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class, intent).setup().get();
        // The returned intent is ignored; the wait only gives startup time to settle before the
        // test acts.
        StartProgram.awaitNextActivity(application, 2_000);
        return activity;
    }

    @After
    public void stopBackend() {
        if (backend != null) {
            backend.stop();
        }
    }

    @Test
    public void loggedOutTabSwitchOpensLoginWall() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BottomNavigationActivity activity = start(new SCHomeIntentFactoryImpl(application).createBaseHomeIntent(application), false);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
        Intent next = StartProgram.awaitNextActivity(application, 5_000);
        assertNotNull("no login wall", next);
        assertEquals(AuthenticationActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void alertsActionSelectsAlertsAndBackReturnsToResultList() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        BottomNavigationActivity activity = start(new SCHomeIntentFactoryImpl(application).createAlertsIntent(application), true);
        BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
        assertEquals(R.id.navigation_alerts, tabs.getSelectedItemId());

        // The first Back from the Alerts tab returns to the result list and keeps the activity
        // running.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertEquals(R.id.navigation_result_list, tabs.getSelectedItemId());
        assertFalse(activity.isFinishing());
        // A second Back, now on the result list, finishes the activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue("Back on the result list keeps home open", activity.isFinishing());
    }
}
