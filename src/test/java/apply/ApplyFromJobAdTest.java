/*
 * Runs the apply journey across two Robolectric activities, with a local BackendServer behind
 * them. The test plays each page's part by calling its AndroidBridge JavaScript interface
 * directly, with JSON built by message, and finds each WebView by walking the view tree with find.
 * Robolectric records startActivity instead of launching it, so the test builds
 * HarmonisedApplyActivity itself from the intent returned by StartProgram.awaitNextActivity. It
 * also moves window focus between the two screens by hand. await and answered then check that the
 * ad page's later bridge call got a SUCCESS reply.
 */
package apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.ApplyStatus;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "apply sheet": the job ad page's apply button (its OPEN_APPLY bridge message) opens HarmonisedApplyActivity,
 * whose web view loads the listing's apply form from the harmonised host; the form's END event stores the ad's
 * apply status. Back on the ad, its page's bridge calls are answered on the page again.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyFromJobAdTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void applyButtonOpensTheApplyForm() throws Exception {
        BackendServer backend = BackendServer.start(0);
        // The finally block stops the server even when an assertion fails.
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // The explicit type witness is needed because the result is used at once as a
            // receiver, where Java can't infer the generic return type from an assignment.
            StartProgram.<SCSessionUtil>component(application, "sessionUtil").login(null);
            // The listing id "100001" recurs later: in each bridge message, as listingGlobalId in
            // the form's URL, and as listing_server_id of the stored apply status.
            ActivityController<HarmonisedJobAdActivity> jobAdScreen = Robolectric.buildActivity(HarmonisedJobAdActivity.class,
                    new ListingScreenIntentBuilder(application, new SCAndroidObjectsFactory()).createListing("100001", null).createIntent())
                    .setup();
            HarmonisedJobAdActivity jobAd = jobAdScreen.get();
            StartProgram.awaitNextActivity(application, 3_000);
            WebView page = find(jobAd.getWindow().getDecorView());
            assertNotNull("no job-ad page", page);
            // What the page sends once loaded, then on its apply button.
            WebToAndroidBridge bridge = (WebToAndroidBridge) shadowOf(page).getJavascriptInterface("AndroidBridge");
            // The ids "1" to "4" keep the calls apart, and only the answer to "4" is checked.
            bridge.sendMessageToAndroid(message("1", "GLOBAL_CONTENT_LOADED"));
            StartProgram.awaitNextActivity(application, 1_000);
            bridge.sendMessageToAndroid(message("2", "JOBAD_OPEN_APPLY"));
            // The longest wait, 10 s, is for the apply button to start the next activity; a null
            // result means nothing started in time.
            Intent next = StartProgram.awaitNextActivity(application, 10_000);
            assertNotNull("apply not opened", next);
            assertEquals(HarmonisedApplyActivity.class.getName(), next.getComponent().getClassName());

            ActivityController<HarmonisedApplyActivity> applyScreen = Robolectric.buildActivity(HarmonisedApplyActivity.class, next).setup();
            HarmonisedApplyActivity apply = applyScreen.get();
            // The ad loses window focus while the form covers it, and gets it back after the form
            // is destroyed below.
            jobAdScreen.windowFocusChanged(false);
            StartProgram.awaitNextActivity(application, 3_000);
            WebView form = find(apply.getWindow().getDecorView());
            assertNotNull("no apply form", form);
            // The shadow keeps the last URL passed to loadUrl; its path and listingGlobalId show
            // that the form was requested for listing 100001.
            Uri url = Uri.parse(shadowOf(form).getLastLoadedUrl());
            assertEquals("/application/process-bff/v2/redirect-to-relevant-apply-form", url.getPath());
            assertEquals("100001", url.getQueryParameter("listingGlobalId"));

            // The form's last step marks the ad applied.
            ((WebToAndroidBridge) shadowOf(form).getJavascriptInterface("AndroidBridge")).sendMessageToAndroid(message("3", "APPLY_END"));
            StartProgram.awaitNextActivity(application, 2_000);
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            // The DAO is queried on a single-thread executor, and get() blocks until the result is
            // back, which keeps database access off the main thread.
            List<ApplyStatus> rows = Executors.newSingleThreadExecutor()
                    .submit(() -> database.getApplicationDao().queryForEq("listing_server_id", "100001")).get();
            assertEquals("FINISHED", rows.get(0).getState());

            // Back on the ad (the form closed, the ad's window has focus again), its page's next bridge call is answered.
            applyScreen.pause().stop().destroy();
            jobAdScreen.windowFocusChanged(true);
            // Waits up to 5 s for the page to have its bridge again, then asserts it, so a timeout
            // fails with a clear message.
            await(() -> shadowOf(page).getJavascriptInterface("AndroidBridge") != null);
            assertNotNull("the ad's page has no bridge", shadowOf(page).getJavascriptInterface("AndroidBridge"));
            ((WebToAndroidBridge) shadowOf(page).getJavascriptInterface("AndroidBridge")).sendMessageToAndroid(message("4", "GLOBAL_CONTENT_LOADED"));
            // await keeps idling the main looper until answered holds; the assertTrue repeats the
            // check and prints the last evaluated script if it fails.
            await(() -> answered(page, "4"));
            assertTrue(shadowOf(page).getLastEvaluatedJavascript(), answered(page, "4"));
        } finally {
            backend.stop();
        }
    }

    /** Runs the main looper until the condition holds, or 5 s are up. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // The condition is checked before each idle, so one that already holds returns at once.
        // Rounds sleep 50 ms between them, and a timeout returns silently, leaving callers to
        // assert afterwards.
        for (long end = System.currentTimeMillis() + 5_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The page's last evaluated script is the bridge's SUCCESS answer to the call with this id. */
    static boolean answered(WebView page, String id) {
        // String.valueOf turns a missing script into "null", so the checks below just fail instead
        // of throwing.
        String script = String.valueOf(shadowOf(page).getLastEvaluatedJavascript());
        // These are plain substring checks on the serialized JSON, so they depend on there being
        // no spaces around the colons; for id 4 the script must contain "id":"4" and
        // "status":"SUCCESS".
        return script.contains("\"id\":\"" + id + "\"") && script.contains("\"status\":\"SUCCESS\"");
    }

    static String message(String id, String topic) {
        // Only id and topic vary between messages. data always names job ad 100001 with
        // application type harmonised, status starts at PENDING, and both timestamps are fixed.
        return "{\"id\":\"" + id + "\",\"topic\":\"" + topic + "\",\"data\":{\"legacyJobAdId\":\"100001\",\"applicationType\":\"harmonised\"},"
                + "\"updatedTimestamp\":\"2026-01-01T10:00:00Z\",\"createdTimestamp\":\"2026-01-01T10:00:00Z\",\"status\":\"PENDING\"}";
    }

    /**
     * A depth-first search that returns the first WebView in child order, or null if the tree
     * holds none.
     */
    static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
