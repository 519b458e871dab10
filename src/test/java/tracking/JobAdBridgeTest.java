/*
 * Opens HarmonisedJobAdActivity on listing 100001 with the intent the app's
 * ListingScreenIntentBuilder makes. It finds the activity's WebView and takes the object
 * registered there as the "AndroidBridge" JavaScript interface from Robolectric's shadow. The call
 * helper invokes that object directly, as the page's script would, with one JSON message. It then
 * idles the main looper and reads the last JavaScript the app evaluated in that web view, which
 * carries the app's answer. Both calls share one page, so each answer replaces the previous one as
 * the last evaluated script.
 */
package tracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "JS bridge v2": the job ad's page calls AndroidBridge.sendMessageToAndroid with GLOBAL_CONTENT_LOADED; the app
 * acknowledges, routes it to the GLOBAL plugin and answers the page through window.handleNativeBridgeResponse with
 * SUCCESS; an unknown topic prefix is answered with an error.
 */
@RunWith(RobolectricTestRunner.class)
public class JobAdBridgeTest {

    @After
    public void stopKoin() {
        // Koin keeps one global context per JVM; stopping it lets the next test's application
        // start Koin again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void pageBridgeCallsAreAnswered() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // setup() drives the activity to resumed, so the web view and the interface it
            // registers are in place before the bridge is looked up.
            HarmonisedJobAdActivity activity = Robolectric.buildActivity(HarmonisedJobAdActivity.class,
                    new ListingScreenIntentBuilder(application, new SCAndroidObjectsFactory()).createListing("100001", null).createIntent())
                    .setup().get();
            // Idles the main looper for up to three seconds so the screen's start-up and backend
            // calls can finish; the returned intent is ignored.
            StartProgram.awaitNextActivity(application, 3_000);
            WebView page = find(activity.getWindow().getDecorView());
            // The shadow returns whatever object the app added under this name; the cast assumes
            // it is the app's WebToAndroidBridge.
            WebToAndroidBridge bridge = (WebToAndroidBridge) shadowOf(page).getJavascriptInterface("AndroidBridge");

            String answer = call(application, page, bridge, "1", "GLOBAL_CONTENT_LOADED");
            // A known topic must be answered through the page's response function with a SUCCESS
            // status.
            assertTrue(answer, answer.startsWith("window.handleNativeBridgeResponse(") && answer.contains("\"status\":\"SUCCESS\""));
            answer = call(application, page, bridge, "2", "NOPE_CONTENT_LOADED");
            // Checking the id ties the answer to this second call, not to the first one's script
            // still held as the last evaluated; its status must be anything but SUCCESS.
            assertTrue(answer, answer.contains("\"id\":\"2\"") && !answer.contains("\"status\":\"SUCCESS\""));
        } finally {
            backend.stop();
        }
    }

    private static String call(Application application, WebView page, WebToAndroidBridge bridge, String id, String topic)
            throws InterruptedException {
        // One ISO-8601 UTC instant, from Instant.toString, serves as both the created and updated
        // timestamp.
        String now = java.time.Instant.now().toString();
        // The message is assembled by string concatenation, so id and topic must not contain
        // quotes or backslashes, or the JSON breaks.
        bridge.sendMessageToAndroid("{\"id\":\"" + id + "\",\"topic\":\"" + topic + "\",\"data\":{},\"updatedTimestamp\":\"" + now
                + "\",\"createdTimestamp\":\"" + now + "\",\"status\":\"PENDING\"}");
        // The bridge's handling and its evaluateJavascript answer may be posted to the main
        // looper; idling for up to a second lets them run before the answer is read.
        StartProgram.awaitNextActivity(application, 1_000);
        // The shadow keeps only the most recent evaluated script, so each call has to be read
        // before the next one is made.
        return shadowOf(page).getLastEvaluatedJavascript();
    }

    /**
     * Depth-first search in child order; returns the first WebView reached, or null when the tree
     * has none.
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
