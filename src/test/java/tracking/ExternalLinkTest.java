/*
 * Starts HarmonizedExternalLinkActivity through Robolectric with the intent a job ad's link
 * builds, pointed at the local BackendServer. It then lets the main looper run, finds the first
 * WebView in the activity's window and checks the URL that view was last asked to load.
 * StartProgram.host runs first, so the app's host setting and service bindings lead to that
 * server.
 */
package tracking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.stepstone.base.common.activity.web.HarmonizedExternalLinkActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "external-link web view": HarmonizedExternalLinkActivity, with the url and pageTitle extras the job ad gives a
 * link its page selects, loads that page (of the stand-in) in its web view.
 */
@RunWith(RobolectricTestRunner.class)
public class ExternalLinkTest {

    /**
     * Koin keeps one global context per JVM; stopping it after each test lets the next test's
     * application start Koin again instead of failing because it is already started.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void externalLinkScreenLoadsItsUrl() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // The link is built from the server's own base URL, so the exact string the web view
            // should load is known for the assertion.
            String link = backend.baseUrl() + "job-ad/100002";
            // As HarmonisedJobAdActivity.openExternalLinkInWebView builds it for a link its page selects.
            Intent next = new Intent(application, HarmonizedExternalLinkActivity.class).putExtra("url", Uri.parse(link))
                    .putExtra("pageTitle", "Job ad");
            // setup() drives the activity through create, start, resume and visible, so its web
            // view exists and has been told what to load before the check.
            HarmonizedExternalLinkActivity screen = Robolectric.buildActivity(HarmonizedExternalLinkActivity.class, next).setup().get();
            // Used only to idle the main looper for up to two seconds so posted work runs; the
            // intent it returns is ignored.
            StartProgram.awaitNextActivity(application, 2_000);
            // Robolectric's WebView shadow records loadUrl calls instead of fetching pages, so
            // this compares the exact string handed to loadUrl.
            assertEquals(link, shadowOf(find(screen.getWindow().getDecorView())).getLastLoadedUrl());
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first search in child order; returns the first WebView reached, or null when the tree
     * has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The instanceof test in the loop condition ends the loop at once for a view that is not a
        // group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
