/*
 * Drives home's result list with no signed-in session and taps the first visible heart, then
 * checks two things: the next started activity is the authentication screen, and the local backend
 * has recorded no saved job. It then marks the session as logged in and hands result code 1004
 * back to the home activity, as the login screen would on finishing. Finally it polls the backend
 * until its saved-jobs list holds exactly the one expected id. The helper at the end finds the
 * heart by a depth-first walk of the view tree.
 */
package myjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.stepstone.base.common.component.heart.SaveButton;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "save when logged out": the heart of a result row opens the login wall (AuthenticationActivity) first and saves
 * nothing; once the user has signed in there (result 1004), the job is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginWallSaveTest {

    @After
    public void stopKoin() {
        // Stops the global Koin context so the application built for the next test can start its
        // own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void loggedOutSaveAsksForLoginFirst() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            StartProgram.awaitNextActivity(application, 5_000);

            // find returns the first shown heart in depth-first order, so this click lands on the
            // heart of the first result row that is laid out.
            find(activity.findViewById(R.id.nav_host_fragment)).performClick();
            // The result is checked for null next, so a missing login wall fails with a message
            // instead of a NullPointerException on getComponent.
            Intent login = StartProgram.awaitNextActivity(application, 3_000);
            assertNotNull("no login wall", login);
            assertEquals("com.stepstone.feature.login.presentation.authentication.AuthenticationActivity", login.getComponent().getClassName());
            // Checked before any login: the heart tap on its own must not have reached the
            // backend.
            assertTrue(backend.savedJobs().isEmpty());

            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            // The session is logged in on the line above, so the save that follows this result
            // runs for a signed-in user.
            shadowOf(activity).receiveResult(login, 1004, null);
            // Up to 100 waits of 50 ms, about 5 s in all, ending as soon as the backend records a
            // save.
            for (int i = 0; i < 100 && backend.savedJobs().isEmpty(); i++) {
                StartProgram.awaitNextActivity(application, 50);
            }
            // Equality with a one-element list means exactly one save and with this id; a
            // duplicate save or another row's id fails.
            assertEquals(List.of("100001"), backend.savedJobs());
        } finally {
            backend.stop();
        }
    }

    /**
     * Pre-order, depth-first: a shown SaveButton is returned before its children are searched, and
     * children are tried in index order; isShown also checks every ancestor, so hearts under a
     * hidden parent are passed over.
     */
    private static SaveButton find(View view) {
        if (view instanceof SaveButton && view.isShown()) {
            return (SaveButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SaveButton found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no shown SaveButton lies anywhere under the given view.
        return null;
    }
}
