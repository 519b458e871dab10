/*
 * Starts the app against a local backend, logs a session in, then drives the application settings
 * screen under Robolectric. It checks that unchecking the statistics switch turns the tracker
 * manager's stored flag from enabled to disabled. The tracker manager is taken from the app's
 * components before the screen opens, and the same reference is read before and after the click.
 */
package settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CompoundButton;

import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.feature.settings.presentation.settings.view.ApplicationSettingsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "application settings": the settings screen (ApplicationSettingsActivity.Launcher.createIntent) lists the app-statistics
 * row; turning its switch off stops anonymous tracking, which the tracker manager stores.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStatisticsSettingTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void switchingAppStatisticsOffStopsAnonymousTracking() throws Exception {
        // Port 0 lets the backend take any free port, and the finally block stops it even when an
        // assertion fails.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            SCTrackerManager trackerManager = StartProgram.component(application, "trackerManager");
            // The flag must start enabled, or the later assertFalse would pass without the switch
            // doing anything.
            assertTrue(trackerManager.isAppStatisticsEnabled());

            ApplicationSettingsActivity activity = Robolectric.buildActivity(ApplicationSettingsActivity.class,
                    ApplicationSettingsActivity.Launcher.createIntent(application)).setup().get();
            // Idling the main looper runs the work the screen posted, so the switch shows its
            // bound state before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            CompoundButton appStatistics = activity.findViewById(com.stepstone.borowf01.R.id.sc_switch_active);
            assertTrue(appStatistics.isChecked());
            appStatistics.performClick();
            // The click's effect may be posted to the main looper, and idling it here lets the
            // flag check see the result.
            shadowOf(Looper.getMainLooper()).idle();

            assertFalse(trackerManager.isAppStatisticsEnabled());
        } finally {
            backend.stop();
        }
    }
}
