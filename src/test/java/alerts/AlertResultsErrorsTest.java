/*
 * Tests the failure paths of the alert results screen under Robolectric: an intent without extras,
 * a backend that has stopped, and a search that finds no offers. Each test points the app at a
 * BackendServer through StartProgram.host before opening anything. The helper open stores alert
 * "a1" on a worker thread, builds the intent the notification path builds, starts the activity,
 * lets the main looper settle and returns every Compose and View text on screen.
 */
package alerts;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.feature.alerts.presentation.search.JobSearchResultFromAlertActivity;
import com.stepstone.installed.presentation.AlertResultsIntentFactoryImpl;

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

/** The error paths of an alert's results: missing extras, no connection, no offers. */
@RunWith(RobolectricTestRunner.class)
public class AlertResultsErrorsTest {

    /**
     * Stops the global Koin context after each test, so the next test's application can start its
     * own.
     */
    @After
    public void stopKoin() throws Exception {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void missingExtrasFailOnCreate() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // The bare intent carries none of the factory's extras, so building the activity
            // throws, and the first missing key reported is entryPoint.
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () ->
                    Robolectric.buildActivity(JobSearchResultFromAlertActivity.class, new Intent(application, JobSearchResultFromAlertActivity.class)).setup());
            // Passing the message as the assertion text shows what was actually thrown if the
            // prefix differs.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Value for key 'entryPoint' was null"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void noConnectionShowsInternetRetry() throws Exception {
        BackendServer backend = BackendServer.start(0);
        Application application = RuntimeEnvironment.getApplication();
        StartProgram.host(application, backend);
        // Stopping the backend before opening makes every request fail to connect; no finally
        // block is needed because it is already stopped.
        backend.stop();
        List<String> texts = open(application, "Java");
        assertTrue(texts.toString(), texts.contains(application.getString(com.stepstone.borowf01.R.string.error_internet_connection_details)));
    }

    @Test
    public void noOffersShowEmptyView() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // The expected empty text repeats the stored alert's keyword and its location, Berlin.
            List<String> texts = open(application, "Cobol");
            assertTrue(texts.toString(), texts.contains("No jobs found for Cobol in Berlin."));
        } finally {
            backend.stop();
        }
    }

    /** Stores alert "a1" (what, in Berlin) and opens its results as its notification does; the texts shown. */
    private static List<String> open(Application application, String what) throws Exception {
        SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
        // Database work runs on its own thread, because the database refuses the main thread; join
        // makes the alert exist before the screen loads it.
        Thread insert = new Thread(() -> {
            Alert alert = new Alert(new SearchKeyword(what), "Berlin", 30, 0, new ArrayList<>());
            alert.setAlertId("a1");
            database.getAlertDao().createOrUpdate(alert);
        });
        insert.start();
        insert.join();
        Intent intent = ((AlertResultsIntentFactoryImpl) StartProgram.component(application, "alertResultsIntentFactory"))
                .createAlertResultsIntent(application, "a1", 3, null, "MobileAppNotificationMultiple");
        Activity activity = Robolectric.buildActivity(JobSearchResultFromAlertActivity.class, intent).setup().get();
        // Runs two seconds of main-looper time in 50 ms steps, so loading finishes before the
        // texts are read.
        AlertsTabTest.settle();
        return AlertResultsTest.texts(activity.getWindow().getDecorView());
    }
}
