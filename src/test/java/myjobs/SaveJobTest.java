/*
 * Covers two ways a signed-in user saves a job, checking the local backend and the app's
 * favourites table. The first test taps the first shown heart on home's result list and waits for
 * the backend to hold one id. It then expects a single favourites row with that id, taps again,
 * and expects both backend and table to be empty. The second test opens the job ad from the row
 * that heart sits in and builds that activity from the captured intent. It sends JOBAD_SAVE and
 * then JOBAD_UNSAVE through the page's "AndroidBridge" interface, polling the table after each.
 * Every table read runs on a single-thread executor while the test blocks on the future.
 */
package myjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.common.component.heart.SaveButton;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "save a job": a signed-in user taps the heart of a result row on home's result-list tab (the stand-in receives the
 * saved-jobs request, the favourites table holds the row; a second tap unsaves), or saves from the job ad that row opens
 * (the page's JOBAD_SAVE / JOBAD_UNSAVE bridge calls; the page itself would call the server).
 */
@RunWith(RobolectricTestRunner.class)
public class SaveJobTest {

    @After
    public void stopKoin() {
        // Stops the global Koin context so the next test's application can start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void heartOfAResultRowSavesTheJob() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            StartProgram.awaitNextActivity(application, 5_000);

            // The first shown heart in depth-first order, that of the first laid-out result row;
            // null would mean the list shows no hearts.
            SaveButton heart = find(activity.findViewById(R.id.nav_host_fragment));
            assertNotNull("no heart on the result rows", heart);
            heart.performClick();
            // Polls up to 100 × 50 ms, about 5 s, stopping once the backend has recorded a save.
            for (int i = 0; i < 100 && backend.savedJobs().isEmpty(); i++) {
                StartProgram.awaitNextActivity(application, 50);
            }
            StartProgram.awaitNextActivity(application, 1_000);
            assertEquals(1, backend.savedJobs().size());
            // The id is taken from what the backend received, so the table check below ties the
            // stored row to that same save request.
            String id = backend.savedJobs().get(0);
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            // queryForAll runs on a separate thread; get() blocks until it returns and rethrows
            // any failure wrapped in an ExecutionException.
            List<Favourite> rows = Executors.newSingleThreadExecutor().submit(() -> database.getSavedListingDao().queryForAll()).get();
            assertEquals(1, rows.size());
            assertEquals(id, rows.get(0).getListingServerId());

            // A fresh search for the first shown heart; this second tap on the same row unsaves
            // the job.
            find(activity.findViewById(R.id.nav_host_fragment)).performClick();
            // Polls up to about 5 s until the backend's saved-jobs list is empty.
            for (int i = 0; i < 100 && !backend.savedJobs().isEmpty(); i++) {
                StartProgram.awaitNextActivity(application, 50);
            }
            StartProgram.awaitNextActivity(application, 1_000);
            assertTrue(backend.savedJobs().isEmpty());
            // Both sides must be empty: the backend's list above and, here, the favourites table
            // read the same way as before.
            assertTrue(Executors.newSingleThreadExecutor().submit(() -> database.getSavedListingDao().queryForAll()).get().isEmpty());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void saveFromTheJobAdOpenedFromAResultRowStoresTheFavourite() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            BottomNavigationActivity home = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            StartProgram.awaitNextActivity(application, 5_000);
            // The heart only locates a row; walking up to the RecyclerView's direct child gives
            // the row view whose click opens the job ad.
            View row = find(home.findViewById(R.id.nav_host_fragment));
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The row's click lock (SafeClickListener, shared by all rows) opens again 1 s later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Waits up to 5 s for the intent that the row click started.
            Intent jobAd = StartProgram.awaitNextActivity(application, 5_000);
            assertNotNull("no job ad opened", jobAd);
            // The listing id carried by the intent is the value each bridge message below sends as
            // legacyJobAdId.
            String id = jobAd.getStringExtra("listingServerId");
            // Robolectric only records started intents, so the job ad is built here from the
            // captured intent and brought through setup by hand.
            HarmonisedJobAdActivity activity = Robolectric.buildActivity(HarmonisedJobAdActivity.class, jobAd).setup().get();
            StartProgram.awaitNextActivity(application, 3_000);

            // The first WebView in the decor view, depth-first and regardless of visibility.
            WebView page = findWeb(activity.getWindow().getDecorView());
            // The shadow WebView keeps the objects registered with addJavascriptInterface;
            // "AndroidBridge" is looked up by the name the activity registered.
            WebToAndroidBridge bridge = (WebToAndroidBridge) shadowOf(page).getJavascriptInterface("AndroidBridge");
            // Message id "1"; the unsave call below uses "2", so each message carries its own id.
            bridge.sendMessageToAndroid(message("1", "JOBAD_SAVE", id));
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            List<Favourite> rows = null;
            // rows starts null, so the loop runs at least once; each round waits 50 ms and then
            // re-reads the whole table, up to 100 rounds.
            for (int i = 0; i < 100 && (rows == null || rows.isEmpty()); i++) {
                StartProgram.awaitNextActivity(application, 50);
                rows = Executors.newSingleThreadExecutor().submit(() -> database.getSavedListingDao().queryForAll()).get();
            }
            // If the table was still empty after about 5 s, the size check fails here.
            assertEquals(1, rows.size());
            assertEquals(id, rows.get(0).getListingServerId());

            bridge.sendMessageToAndroid(message("2", "JOBAD_UNSAVE", id));
            // rows is non-null here and holds the saved row; the loop re-reads until the table is
            // empty or 100 rounds have passed.
            for (int i = 0; i < 100 && !rows.isEmpty(); i++) {
                StartProgram.awaitNextActivity(application, 50);
                rows = Executors.newSingleThreadExecutor().submit(() -> database.getSavedListingDao().queryForAll()).get();
            }
            assertTrue("the job is still saved", rows.isEmpty());
        } finally {
            backend.stop();
        }
    }

    /** A bridge call as the job-ad page posts it. */
    private static String message(String id, String topic, String jobAdId) {
        // Instant.toString gives ISO-8601 in UTC with a trailing Z; the same value fills both
        // timestamps.
        String now = java.time.Instant.now().toString();
        // id, topic and jobAdId are inserted without escaping, so none of them may contain a quote
        // or a backslash if the JSON is to stay valid.
        return "{\"id\":\"" + id + "\",\"topic\":\"" + topic + "\",\"data\":{\"legacyJobAdId\":\"" + jobAdId + "\"},"
                + "\"updatedTimestamp\":\"" + now + "\",\"createdTimestamp\":\"" + now + "\",\"status\":\"PENDING\"}";
    }

    /**
     * Pre-order, depth-first search for the first WebView, with no visibility check; null if there
     * is none.
     */
    private static WebView findWeb(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWeb(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first shown SaveButton, checking a view before its children; isShown also
     * requires every ancestor to be visible.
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
        return null;
    }
}
