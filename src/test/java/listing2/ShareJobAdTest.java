/*
 * Opens the job ad for listing 100001 and picks the share icon. The share icon is taken to be the
 * clickable Compose node with the largest left edge in any semantics tree of the window. The test
 * invokes that node's click action directly. After the main looper is idled, the next started
 * intent must be a chooser whose EXTRA_INTENT is a send intent with text ending in the listing's
 * share path and campaign parameter. rightmostClickable walks views and hands each Compose root to
 * rightmost, passing the best node so far through both.
 */
package listing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import backend.BackendServer;
import kotlin.jvm.functions.Function0;
import start.StartProgram;

/** Job "share a job ad": the share icon of the job ad's toolbar opens a chooser with the ad's share link. */
@RunWith(RobolectricTestRunner.class)
public class ShareJobAdTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void shareIconSendsTheShareLink() throws Exception {
        // The try/finally stops the server even when an assertion fails.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            HarmonisedJobAdActivity activity = Robolectric.buildActivity(HarmonisedJobAdActivity.class,
                    new ListingScreenIntentBuilder(application, new SCAndroidObjectsFactory()).createListing("100001", null).createIntent())
                    .setup().get();
            // The returned intent is ignored. The wait gives the ad up to 5000 ms to build its
            // toolbar.
            StartProgram.awaitNextActivity(application, 5_000);
            // The search starts with no best node; null means the window has no clickable Compose
            // node.
            SemanticsNode share = rightmostClickable(activity.getWindow().getDecorView(), null);
            assertNotNull("no share icon", share);
            AccessibilityAction<Function0<Boolean>> click = share.getConfig().get(SemanticsActions.INSTANCE.getOnClick());
            // The lambda's Boolean result is ignored. Only the started intent is checked.
            click.getAction().invoke();
            // Idling runs whatever the click posted to the main thread before the started intent
            // is read.
            ShadowLooper.idleMainLooper();
            Intent chooser = StartProgram.awaitNextActivity(application, 2_000);
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            String text = send.getStringExtra(Intent.EXTRA_TEXT);
            // The text is the failure message. The share text must end with the listing-specific
            // path for 100001 and the shared-listing campaign parameter.
            assertEquals(text, true, text.endsWith("/jobs----100001-inline.html?cid=Listing_Shared_Android"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Each Compose root's tree is compared against the best node found so far in earlier views,
     * then the children are visited in index order.
     */
    private static SemanticsNode rightmostClickable(View view, SemanticsNode best) {
        if (view instanceof ViewRootForTest) {
            best = rightmost(((ViewRootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), best);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            best = rightmostClickable(((ViewGroup) view).getChildAt(i), best);
        }
        return best;
    }

    /**
     * The strict greater-than keeps the first node met when left edges tie. Example: clickable
     * nodes at left 10, 300 and 300 leave the first node at 300 as best.
     */
    private static SemanticsNode rightmost(SemanticsNode node, SemanticsNode best) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && (best == null || node.getBoundsInRoot().getLeft() > best.getBoundsInRoot().getLeft())) {
            best = node;
        }
        for (SemanticsNode child : node.getChildren()) {
            best = rightmost(child, best);
        }
        return best;
    }
}
