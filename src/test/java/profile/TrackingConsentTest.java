/*
 * Starts home under Robolectric with a logged-in session and the consent-required feature flag
 * set, then checks that home starts the consent activity. It builds that activity, taps Decline
 * through its Compose semantics tree, and checks that statistics tracking is off, the answered
 * flag is stored and a second home start asks nothing. semantics finds the Compose root in the
 * view hierarchy; click finds the node with the given test tag and invokes its OnClick. The
 * backend belongs to the test and is stopped in finally.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.experiments.FeatureFlag;
import backend.BackendServer;
import kotlin.jvm.functions.Function0;
import start.StartProgram;

/**
 * Tracking-consent popup: with consent required (the remote flag as remote config stores it) and no answer yet,
 * home starts HarmonizedGoogleTagsConsentActivity; Decline stops tracking, the answer is stored and home no longer asks.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackingConsentTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void homeAsksForConsentAndDeclineStopsTracking() throws Exception {
        // Created inside the test and stopped in finally, so the server goes down even when an
        // assertion fails.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            ((SCRemoteConfigPreferencesRepositoryImpl) StartProgram.component(application, "remoteConfigPreferencesRepository"))
                    .setFeatureEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED, true);
            SCTrackerManager trackerManager = StartProgram.component(application, "trackerManager");
            // A precondition: tracking starts enabled, so the false at the end shows the decline
            // turned it off.
            assertTrue(trackerManager.isAppStatisticsEnabled());

            Intent home = new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null);
            Robolectric.buildActivity(BottomNavigationActivity.class, home).setup();
            Intent consent = StartProgram.awaitNextActivity(application, 5_000);
            assertEquals(HarmonizedGoogleTagsConsentActivity.class.getName(), consent.getComponent().getClassName());

            // Robolectric does not launch started intents, so the popup is built from the recorded
            // one.
            Activity popup = Robolectric.buildActivity(HarmonizedGoogleTagsConsentActivity.class, consent).setup().get();
            // The result is ignored; the wait only gives the popup time before its semantics tree
            // is read.
            StartProgram.awaitNextActivity(application, 1_000);
            // If no Compose root exists, semantics returns null and click throws; if no node has
            // the tag, click returns false, which is ignored here, so the later assertions fail
            // instead.
            click(semantics(popup.getWindow().getDecorView()), "googleConsentViewDeclineButton");
            StartProgram.awaitNextActivity(application, 2_000);

            assertTrue(popup.isFinishing());
            assertFalse(trackerManager.isAppStatisticsEnabled());
            // Read with a default of false, so a missing key fails the check.
            assertTrue(((SCSharedPreferencesRepository) StartProgram.component(application, "sharedPreferencesRepository"))
                    .getBoolean("googleTagsConsentAnswered", false));
            // Reuses the same home intent; with the answer stored, no activity may start within
            // three seconds.
            Robolectric.buildActivity(BottomNavigationActivity.class, home).setup();
            assertNull("asked again", StartProgram.awaitNextActivity(application, 3_000));
        } finally {
            backend.stop();
        }
    }

    /**
     * Returns the unmerged root of the first RootForTest in depth-first pre-order, or null if the
     * tree has none.
     */
    private static SemanticsNode semantics(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = semantics(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the OnClick action of the node with that test tag; false if there is none. */
    private static boolean click(SemanticsNode node, String tag) {
        Object onClick = null;
        boolean tagged = false;
        // One pass records whether this node carries the tag and keeps its OnClick value, if any.
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            tagged |= entry.getKey().getName().equals("TestTag") && tag.equals(entry.getValue());
            onClick = entry.getKey().getName().equals("OnClick") ? entry.getValue() : onClick;
        }
        // A tagged node with no OnClick leaves onClick null, and getAction then throws.
        if (tagged) {
            ((Function0<?>) ((AccessibilityAction<?>) onClick).getAction()).invoke();
            return true;
        }
        // Children are searched only when this node is not tagged; the first tagged node in
        // depth-first order wins.
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, tag)) {
                return true;
            }
        }
        return false;
    }
}
