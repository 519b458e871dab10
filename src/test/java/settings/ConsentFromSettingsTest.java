/*
 * Two Robolectric tests on tracking consent. The first turns on the consent-required remote flag
 * and opens the settings hub. It finds the "Tracking consent" row by title and checks that the row
 * launches the consent sheet as closable. It then builds that sheet, presses its Compose accept
 * button through the semantics tree, and expects the sheet to finish with consent and statistics
 * both granted. The second test plants a Timber tree that records messages, initialises tracking
 * with the consent and tracking flags on, and looks for the consent log line. The semantics and
 * click helpers find the Compose root and run a tagged node's click action without a Compose test
 * rule.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import com.stepstone.base.common.activity.HarmonizedGoogleTagsConsentActivity;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.borowf01.R;
import com.stepstone.feature.settings.presentation.options.view.SCOptionsActivity;
import com.stepstone.installed.HiltApplication;
import com.stepstone.installed.presentation.SCSettingsIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.experiments.FeatureFlag;
import backend.BackendServer;
import kotlin.jvm.functions.Function0;
import start.StartProgram;
import timber.log.Timber;

/** Job "tracking consent from settings": with consent required the hub offers the consent sheet, closable, and Accept grants it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ConsentFromSettingsTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        // Timber trees stay planted for the whole process, so the tree the second test plants is
        // removed after every test.
        Timber.uprootAll();
    }

    @Test
    public void consentRowOpensTheSheetAndAcceptGrantsConsent() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartProgram.host(app, backend);
            ((SCSessionUtil) StartProgram.component(app, "sessionUtil")).login(null);
            ((SCRemoteConfigPreferencesRepositoryImpl) StartProgram.component(app, "remoteConfigPreferencesRepository"))
                    .setFeatureEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED, true);
            Activity hub = Robolectric.buildActivity(SCOptionsActivity.class, new SCSettingsIntentFactoryImpl().createIntent(app)).setup().get();
            // Drains each activity start the hub's own startup fires, and the loop ends after 500
            // ms pass with nothing started, so the next await sees only the row's launch.
            while (StartProgram.awaitNextActivity(app, 500) != null) {
                // screens the start itself routes to
            }
            ViewGroup list = hub.findViewById(R.id.sc_options_recycler_view);
            // The titles are collected only so that a failing check lists every row the hub
            // showed.
            StringBuilder rows = new StringBuilder();
            View row = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                String title = ((TextView) list.getChildAt(i).findViewById(R.id.sc_options_item_title)).getText().toString();
                rows.append(title).append(", ");
                // A row whose title does not match leaves the earlier choice in place, so the last
                // matching row wins.
                row = title.equals("Tracking consent") ? list.getChildAt(i) : row;
            }
            assertTrue(rows.toString(), row != null);
            row.performClick();
            // The awaited launch comes back only as an intent, so the sheet is built from it
            // below.
            Intent consent = StartProgram.awaitNextActivity(app, 2_000);
            assertEquals(HarmonizedGoogleTagsConsentActivity.class.getName(), consent.getComponent().getClassName());
            // getBooleanExtra falls back to false, so a missing extra fails the same way an
            // explicit false does.
            assertTrue(consent.getBooleanExtra("isClosable", false));

            Activity sheet = Robolectric.buildActivity(HarmonizedGoogleTagsConsentActivity.class, consent).setup().get();
            // Gives the freshly built sheet up to one second, and whatever it starts in that time
            // is ignored.
            StartProgram.awaitNextActivity(app, 1_000);
            // The tracker manager is fetched before Accept so that the same reference is read for
            // the grant checks below.
            SCTrackerManager trackerManager = StartProgram.component(app, "trackerManager");
            // click returns false when no node carries the tag, so this assertion fails on a
            // missing button rather than on the grant checks.
            assertTrue(click(semantics(sheet.getWindow().getDecorView()), "googleConsentViewAcceptButton"));
            StartProgram.awaitNextActivity(app, 2_000);

            // Accepting must close the sheet as well as record consent.
            assertTrue(sheet.isFinishing());
            assertTrue(trackerManager.isGoogleTagsConsentGranted());
            assertTrue(trackerManager.isAppStatisticsEnabled());
        } finally {
            backend.stop();
        }
    }

    /** Consent granted while consent is required (no advertising use): Adjust gets user data allowed, personalization refused. */
    @Test
    public void grantedConsentReachesAdjustWithoutPersonalization() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application app = RuntimeEnvironment.getApplication();
            StartProgram.host(app, backend);
            SCRemoteConfigPreferencesRepositoryImpl remoteConfig = StartProgram.component(app, "remoteConfigPreferencesRepository");
            remoteConfig.setFeatureEnabled(FeatureFlag.GOOGLE_TAGS_CONSENT_REQUIRED, true);
            remoteConfig.setFeatureEnabled(FeatureFlag.ADJUST_TRACKING, true);
            ((SCTrackerManager) StartProgram.component(app, "trackerManager")).enableIdentifyingDataTracking();
            List<String> log = new ArrayList<>();
            // The overridden log method receives every message whatever its priority and keeps it;
            // the list becomes the assertion message if no line matches.
            Timber.plant(new Timber.DebugTree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    log.add(message);
                }
            });

            ((HiltApplication) app).initTracker();

            // Only the line's fixed prefix and suffix are checked, so any consent values between
            // them may vary without failing the test.
            assertTrue(log.toString(), log.stream().anyMatch(line -> line.startsWith("Adjust third-party consents sent: ")
                    && line.endsWith("ad_personalization=0, ad_user_data=1")));
        } finally {
            backend.stop();
        }
    }

    /**
     * Depth-first search of the view tree for the first view that is a Compose root, returning its
     * unmerged root semantics node or null when there is none. Unmerged nodes keep their own
     * properties, so a button's test tag is not folded into a parent node.
     */
    private static SemanticsNode semantics(View view) {
        if (view instanceof RootForTest) {
            return ((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode();
        }
        // The ViewGroup test sits in the loop condition, so a leaf view ends the loop at once and
        // the method returns null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            SemanticsNode found = semantics(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Scans this node's properties for a TestTag equal to tag and for an OnClick action. If the
     * tag matches, it runs that action and returns true; otherwise it searches the children
     * depth-first and returns false when no node matches.
     */
    private static boolean click(SemanticsNode node, String tag) {
        Object onClick = null;
        boolean tagged = false;
        for (Map.Entry<? extends SemanticsPropertyKey<?>, ?> entry : node.getConfig()) {
            // Keys are matched by their names, so the Compose semantics key constants are not
            // needed here.
            tagged |= entry.getKey().getName().equals("TestTag") && tag.equals(entry.getValue());
            onClick = entry.getKey().getName().equals("OnClick") ? entry.getValue() : onClick;
        }
        if (tagged) {
            ((Function0<?>) ((AccessibilityAction<?>) onClick).getAction()).invoke();
            return true;
        }
        // The children are searched only when this node does not carry the tag, and the first
        // match ends the search.
        for (SemanticsNode child : node.getChildren()) {
            if (click(child, tag)) {
                return true;
            }
        }
        return false;
    }
}
