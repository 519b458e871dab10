/*
 * Opens HarmonisedJobAdActivity with the intent ListingScreenIntentBuilder makes for listing
 * "100001" with a null second argument, with the app hosted on its own BackendServer. After
 * waiting for startup, it checks the backend log for the translate request. It then finds the
 * first WebView in the window and checks the last URL it was given. Finally it collects every text
 * the window's Compose semantics trees expose and looks for "Job ad". texts walks views and, at
 * each Compose root, its semantics nodes; find walks views only.
 */
package listing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;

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

/**
 * Job "job ad": ListingScreenIntentBuilder's intent opens HarmonisedJobAdActivity, which translates the listing id
 * on the backend and shows the job-ad page of that listing in its web view, under its toolbar's title.
 */
@RunWith(RobolectricTestRunner.class)
public class JobAdTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void jobAdOfTheListingIsShown() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            HarmonisedJobAdActivity activity = Robolectric.buildActivity(HarmonisedJobAdActivity.class,
                    new ListingScreenIntentBuilder(application, new SCAndroidObjectsFactory()).createListing("100001", null).createIntent())
                    .setup().get();
            // The returned intent is ignored. The wait gives the activity's startup work up to
            // 5000 ms to reach the backend.
            StartProgram.awaitNextActivity(application, 5_000);

            assertTrue(backend.requests().toString(), backend.requests().stream().anyMatch(r -> r.startsWith("GET /application/process-bff/v1/translate/100001?")));
            // find returns the first WebView in depth-first order, or null.
            WebView page = find(activity.getWindow().getDecorView());
            assertNotNull("no job-ad page", page);
            // Robolectric's WebView shadow records the URL last passed to the view. The check
            // wants the job-ad path with id 100001 followed by a query string.
            String url = shadowOf(page).getLastLoadedUrl();
            assertTrue(url, url.contains("/job-ad/100001?"));
            List<String> texts = new ArrayList<>();
            texts(activity.getWindow().getDecorView(), texts);
            assertTrue(texts.toString(), texts.contains("Job ad"));
        } finally {
            backend.stop();
        }
    }

    /** The texts the Compose screens under the view show. */
    private static void texts(View view, List<String> out) {
        // A Compose root is a single view whose content is not child views, so its semantics tree
        // is walked separately.
        if (view instanceof RootForTest) {
            // The unmerged tree reports each node's texts on that node instead of merging them
            // into a parent.
            texts(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        // Folding the type check into the condition gives zero iterations for views that are not
        // groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void texts(SemanticsNode node, List<String> out) {
        // A node can carry several text entries, and each is added in order. Nodes without text
        // contribute only what their children hold.
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            node.getConfig().get(SemanticsProperties.INSTANCE.getText()).forEach(t -> out.add(t.getText()));
        }
        for (SemanticsNode child : node.getChildren()) {
            texts(child, out);
        }
    }

    /**
     * Depth-first search that returns the first WebView met, checking a group's children in index
     * order. Returns null when none exists.
     */
    private static WebView find(View view) {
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
