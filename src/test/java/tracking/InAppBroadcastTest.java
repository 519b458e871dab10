/*
 * Starts home (BottomNavigationActivity) from the intent the app's own home intent factory builds.
 * It sends the local ALERT_CREATED broadcast and searches the window's whole view tree for the
 * message text. It then sends the FINISH_ACTIVITY broadcast, limited to the app's package, and
 * checks that home is finishing. Each wait idles the main looper, so receivers and UI updates
 * posted there run before the checks.
 */
package tracking;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "in-app broadcasts": while home is resumed, its common broadcast dispatcher (SCDispatcherFactory's alert
 * receiver) turns the local ALERT_CREATED broadcast into the on-screen "Job alert created" message; the app's
 * FINISH_ACTIVITY broadcast finishes it (SCActivity's finish receiver).
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBroadcastTest {

    /**
     * Koin keeps one global context per JVM; stopping it lets the next test's application start
     * Koin again.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void alertCreatedShowsItsMessageAndFinishActivityFinishes() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // setup() leaves home resumed, which is when its broadcast receivers are registered
            // according to the behaviour under test.
            BottomNavigationActivity home = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            // Lets start-up work posted to the main looper run for up to three seconds; any
            // activity home starts meanwhile is discarded.
            StartProgram.awaitNextActivity(application, 3_000);
            // LocalBroadcastManager delivers to its receivers through the main looper, so the
            // message only appears after the idle that follows.
            LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.stepstone.base.ALERT_CREATED"));
            StartProgram.awaitNextActivity(application, 1_000);
            assertTrue("no message", shows(home.getWindow().getDecorView(), "Job alert created"));

            // A global broadcast, restricted by setPackage to this app; Robolectric hands it to
            // registered receivers when the main looper runs.
            application.sendBroadcast(new Intent("com.stepstone.base.FINISH_ACTIVITY").setPackage(application.getPackageName()));
            StartProgram.awaitNextActivity(application, 500);
            // isFinishing rather than isDestroyed: finish() only marks the activity, and no
            // lifecycle step is driven after it here.
            assertTrue("home did not finish", home.isFinishing());
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first over the view tree; contentEquals compares characters, so a styled CharSequence
     * with the same text also matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
