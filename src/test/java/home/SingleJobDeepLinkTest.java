/*
 * Drives a single-job link through the forwarding activity and SCSingleJobDeepLinkResolverActivity
 * with resolve. resolve returns the intents the resolver started, oldest first, and fails if the
 * resolver did not finish. A listing link must start home and then the job ad, and building that
 * ad must request the translation of listing 100001. A non-listing path must go to a browser
 * registered on Robolectric's package manager. An intent with no link must start only home, whose
 * snackbar text is captured as the snackbar is added. Each test hosts the app on its own
 * BackendServer and logs in first.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverActivity;
import com.stepstone.feature.splash.presentation.view.SCSingleJobDeepLinkResolverForwardingActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "single-job deep link": a job-ad link reaches SCSingleJobDeepLinkResolverForwardingActivity through the
 * manifest; its resolver opens the job ad with home beneath it and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SingleJobDeepLinkTest {

    /**
     * Koin's global context outlives this test's application and is stopped so the next test can
     * start it again.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void jobAdLinkOpensTheJobAdOverHome() throws Exception {
        // The try/finally stops the server even when an assertion or a wait fails.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brandone.de.example/listing/id/100001/locale/de_DE"))
                    .setPackage(application.getPackageName());
            // The link has no component yet, so resolve looks it up in the manifest first.
            List<Intent> started = resolve(application, link);

            // Index 0 is home and index 1 is the ad, because resolve turns Robolectric's
            // newest-first queue into start order.
            assertEquals(2, started.size());
            assertEquals(BottomNavigationActivity.class.getName(), started.get(0).getComponent().getClassName());
            assertEquals(HarmonisedJobAdActivity.class.getName(), started.get(1).getComponent().getClassName());
            // The translate request is sent only when the ad activity is built from the intent the
            // resolver started.
            Robolectric.buildActivity(HarmonisedJobAdActivity.class, started.get(1)).setup();
            // The returned intent is ignored. The call gives the ad's startup work up to 2000 ms
            // before the request log is read.
            StartProgram.awaitNextActivity(application, 2_000);
            // This is a prefix match on the translate path for listing 100001, with any query
            // string after it.
            assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r -> r.startsWith("GET /application/process-bff/v1/translate/100001?")));
        } finally {
            backend.stop();
        }
    }

    /** A link that is no job ad opens in the browser, and the resolver closes. */
    @Test
    public void unsupportedLinkOpensInTheBrowser() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            // A made-up browser component gets a view filter for http and https, so the resolver
            // has an app other than this one to hand the link to.
            ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
            shadowOf(application.getPackageManager()).addActivityIfNotPresent(browser);
            IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
            web.addCategory(Intent.CATEGORY_DEFAULT);
            web.addDataScheme("http");
            web.addDataScheme("https");
            shadowOf(application.getPackageManager()).addIntentFilterForActivity(browser, web);
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brandone.de.example/listing/about"))
                    .setPackage(application.getPackageName());
            List<Intent> started = resolve(application, link);

            // Only the browser intent is started. It carries the browser's package and the link's
            // unchanged URI.
            assertEquals(1, started.size());
            assertEquals("org.example.browser", started.get(0).getPackage());
            assertEquals(link.getData(), started.get(0).getData());
        } finally {
            backend.stop();
        }
    }

    /** Without a listing to show, the resolver opens home, which says the job ad is not available. */
    @Test
    public void noListingOpensHomeWithItsMessage() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            // An explicit intent with no data: resolve skips the manifest lookup because the
            // component is already set, and the forwarding activity gets no link to pass on.
            List<Intent> started = resolve(application, new Intent().setClassName(application, SCSingleJobDeepLinkResolverForwardingActivity.class.getName()));

            assertEquals(1, started.size());
            // the messages as they are put on screen: the looper's clock can move past a message's time on screen while
            // home is built (after an earlier test's screens it did), so it may be gone by the time the screen is looked at
            List<String> shown = new ArrayList<>();
            // Only create() runs here, so the hierarchy listener is attached to the content root's
            // first child before start and resume can show the snackbar.
            ActivityController<BottomNavigationActivity> home = Robolectric.buildActivity(BottomNavigationActivity.class, started.get(0)).create();
            ((ViewGroup) ((ViewGroup) home.get().findViewById(android.R.id.content)).getChildAt(0))
                    .setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
                        @Override
                        public void onChildViewAdded(View parent, View child) {
                            // The added child may wrap the snackbar layout, so its whole subtree
                            // is searched.
                            SnackbarContentLayout message = find(child, SnackbarContentLayout.class);
                            if (message != null) shown.add(message.getMessageView().getText().toString());
                        }

                        @Override
                        public void onChildViewRemoved(View parent, View child) {
                        }
                    });
            // The remaining lifecycle steps. Any snackbar added while they run is recorded by the
            // listener above.
            home.start().postCreate(null).resume().visible();
            // The returned intent is ignored. The wait lets home's queued work run for up to 2000
            // ms.
            StartProgram.awaitNextActivity(application, 2_000);
            // Exactly one message, with this exact text, must have been shown.
            assertEquals(List.of("This job ad is no longer available."), shown);
        } finally {
            backend.stop();
        }
    }

    /** Starts the forwarding activity the manifest picks for the link, then the resolver it forwards to; what the resolver starts, in order. */
    static List<Intent> resolve(Application application, Intent link) throws Exception {
        // Links without a component are resolved through the manifest. Explicit intents are used
        // as given.
        if (link.getComponent() == null) {
            link.setClassName(application, StartProgram.resolve(application, link).name);
        }
        // Building the forwarding activity with setup() must make it start the resolver.
        Robolectric.buildActivity(Class.forName(link.getComponent().getClassName()).asSubclass(Activity.class), link).setup();
        Intent forwarded = StartProgram.awaitNextActivity(application, 2_000);
        // Fails when the forwarding activity started anything other than the resolver.
        assertEquals(SCSingleJobDeepLinkResolverActivity.class.getName(), forwarded.getComponent().getClassName());
        Activity resolver = Robolectric.buildActivity(SCSingleJobDeepLinkResolverActivity.class, forwarded).setup().get();
        List<Intent> started = new ArrayList<>();
        // The first read waits up to 5000 ms, and later reads drain the queue without waiting;
        // null ends the loop. Example: if the resolver started home and then the ad, the queue
        // yields the ad and then home, and inserting each at index 0 gives [home, ad].
        for (Intent next = StartProgram.awaitNextActivity(application, 5_000); next != null; next = shadowOf(application).getNextStartedActivity()) {
            started.add(0, next); // Robolectric hands out the most recently started first
        }
        // isFinishing() is true only once the resolver has called finish.
        assertTrue("the resolver stays open", resolver.isFinishing());
        return started;
    }

    /**
     * Depth-first search that checks the view itself before its children and returns the first
     * match in that order. Returns null when nothing in the subtree is of the type.
     */
    private static <T> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
