/*
 * Opens the job ad for listing 100001 on the test's own BackendServer and finds its WebView. It
 * then calls that view's WebViewClient shouldOverrideUrlLoading directly with chosen URLs, as a
 * tap on a link would. Each resulting start is read with awaitNextActivity. A map URL must give a
 * plain view intent with that URL. A page on the backend's host must open
 * HarmonizedExternalLinkActivity with the URL as the "url" extra. A /dsa-form URL must give an
 * implicit view intent. openJobAd is shared by both tests.
 */
package listing2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.stepstone.base.common.activity.web.HarmonizedExternalLinkActivity;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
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
 * Jobs "links from the job ad" and "report ad content": a link tapped in the job ad's page (Android asks the web view's
 * client) opens the map app, the in-app browser, or, for the report form (/dsa-form), another app.
 */
@RunWith(RobolectricTestRunner.class)
public class JobAdLinksTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void mapLinkOpensMapsAndOtherLinksTheInAppBrowser() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            WebView page = openJobAd(application, backend);
            String map = "https://maps.google.de/maps?q=Berlin";
            // The string overload is called and its boolean result is not checked; only the
            // started intent is.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, map);
            // Waits up to 2000 ms for the intent the client started.
            Intent maps = StartProgram.awaitNextActivity(application, 2_000);
            assertEquals(Intent.ACTION_VIEW, maps.getAction());
            assertEquals(map, maps.getDataString());

            // A URL on the backend's own host, unlike the map URL, must stay inside the app.
            String company = backend.baseUrl() + "job-ad/100002";
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, company);
            Intent browser = StartProgram.awaitNextActivity(application, 2_000);
            assertEquals(HarmonizedExternalLinkActivity.class.getName(), browser.getComponent().getClassName());
            // The extra is compared as a parsed Uri, so the activity must receive a Uri and not
            // the string.
            assertEquals(Uri.parse(company), browser.getParcelableExtra("url"));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void reportLinkOpensTheReportFormInAnotherApp() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            WebView page = openJobAd(application, backend);
            String form = "https://www.example.de/dsa-form?jobId=100001";
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, form);
            Intent report = StartProgram.awaitNextActivity(application, 2_000);
            assertEquals(Intent.ACTION_VIEW, report.getAction());
            // A null component makes the intent implicit, leaving the choice of app to Android.
            assertEquals(null, report.getComponent());
            assertEquals(form, report.getDataString());
        } finally {
            backend.stop();
        }
    }

    /**
     * host runs before the activity is built, so the activity talks to this backend.
     */
    private static WebView openJobAd(Application application, BackendServer backend) throws Exception {
        StartProgram.host(application, backend);
        HarmonisedJobAdActivity activity = Robolectric.buildActivity(HarmonisedJobAdActivity.class,
                new ListingScreenIntentBuilder(application, new SCAndroidObjectsFactory()).createListing("100001", null).createIntent())
                .setup().get();
        // The returned intent is ignored. The wait gives the ad up to 5000 ms to load before its
        // WebView is looked up.
        StartProgram.awaitNextActivity(application, 5_000);
        // This is null when the window holds no WebView.
        return find(activity.getWindow().getDecorView());
    }

    private static WebView find(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        // The type check sits in the loop condition, so a view that is not a group runs zero
        // iterations.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
