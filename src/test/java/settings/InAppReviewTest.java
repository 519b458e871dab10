/*
 * Two Robolectric tests of the review prompt on the job ad screen. Each test seeds the app-rating
 * state first: a session count of five, or one session plus a saved-job event written to the
 * database. The shared helper then opens a job ad, finds its WebView and sends a content-loaded
 * message through the JavaScript interface registered as "AndroidBridge". It returns the
 * in_app_rating_result values of the Firebase Analytics events logged after that point. Each test
 * expects exactly one "fail" result.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.repository.PreferencesRepository;
import backend.BackendServer;
import start.StartProgram;

/**
 * Job "in-app review prompt": after five sessions the job ad, once its page has loaded, asks Play's ReviewManager for the
 * review flow and tracks the answer.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppReviewTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void jobAdAsksForTheReviewAfterFiveSessions() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartProgram.host(app, backend);
            PreferencesRepository preferences = StartProgram.component(app, "preferencesRepository");
            // Five sessions is the count the first test treats as enough for the prompt on its
            // own.
            preferences.setAppRatingSessionCount(5);

            // the host has no Play Store, so Play's review request fails: that result is tracked and the next prompt not postponed
            assertEquals("[fail]", ratingResultsWhenJobAdLoads(app).toString());
            assertEquals(0, preferences.getNextAppRatingRequestTimestamp());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void jobAdAsksForTheReviewAfterASavedJobBeforeFiveSessions() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartProgram.host(app, backend);
            PreferencesRepository preferences = StartProgram.component(app, "preferencesRepository");
            // With a single session the count alone is below that threshold, so the saved-job
            // event is what must trigger the prompt.
            preferences.setAppRatingSessionCount(1);
            // The writer is built directly over the app's database provider, so the saved-job
            // event lands in the app's own database.
            com.stepstone.base.db.dao.userevent.UserEventWriter events = new com.stepstone.base.db.dao.userevent.UserEventWriter(
                    StartProgram.component(app, "roomDatabaseProvider"), new com.stepstone.base.core.common.os.SCDateProvider());
            // The write runs on its own single-thread executor, and get() blocks until it finishes
            // and rethrows any failure inside it.
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> events.recordListingSaved().blockingAwait()).get();

            // a saved job is enough for the prompt: Play's review request is made (and fails on the host)
            assertEquals("[fail]", ratingResultsWhenJobAdLoads(app).toString());
        } finally {
            backend.stop();
        }
    }

    /** Opens a job ad, reports its page loaded through the bridge and returns the review results tracked since. */
    private static List<String> ratingResultsWhenJobAdLoads(Application app) throws Exception {
        // The listing id given here is the same one the bridge message carries as legacyJobAdId.
        HarmonisedJobAdActivity jobAd = Robolectric.buildActivity(HarmonisedJobAdActivity.class,
                new ListingScreenIntentBuilder(app, new SCAndroidObjectsFactory()).createListing("100001", null).createIntent())
                .setup().get();
        // Waits up to three seconds for the launches the job ad fires on creation before any
        // events are counted.
        StartProgram.awaitNextActivity(app, 3_000);
        // Events already logged are counted so that only later ones are returned. For example,
        // with 4 events present, results are read from index 4 onward.
        int before = FirebaseAnalytics.getInstance(app).getLoggedEvents().size();
        // find returns null when no WebView exists, and the shadow lookup below then fails.
        WebView page = find(jobAd.getWindow().getDecorView());
        ((WebToAndroidBridge) shadowOf(page).getJavascriptInterface("AndroidBridge"))
                .sendMessageToAndroid("{\"id\":\"1\",\"topic\":\"GLOBAL_CONTENT_LOADED\",\"data\":{\"legacyJobAdId\":\"100001\",\"applicationType\":\"harmonised\"},"
                        + "\"updatedTimestamp\":\"2026-01-01T10:00:00Z\",\"createdTimestamp\":\"2026-01-01T10:00:00Z\",\"status\":\"PENDING\"}");
        // Gives the handling of the bridge message up to three seconds before the logged events
        // are read.
        StartProgram.awaitNextActivity(app, 3_000);
        List<String> results = new ArrayList<>();
        List<FirebaseAnalytics.Event> events = FirebaseAnalytics.getInstance(app).getLoggedEvents();
        for (FirebaseAnalytics.Event event : events.subList(before, events.size())) {
            // Only events of this name count, and each contributes its parameter of the same name.
            if (event.name.equals("in_app_rating_result")) {
                results.add(event.params.getString("in_app_rating_result"));
            }
        }
        return results;
    }

    /**
     * Depth-first search for the first WebView in the view tree, returning null when there is
     * none; a leaf view ends the loop through the ViewGroup test.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
