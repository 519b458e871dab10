package myjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.singlelisting.harmonisedapply.HarmonisedApplyActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge;
import com.stepstone.feature.listingscreen.presentation.listing.harmonisedjobad.HarmonisedJobAdActivity;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.DateFormat;
import java.time.Duration;
import java.util.Date;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "My Jobs", applied and viewed: a job ad opened from a result row (its page loaded) is listed on the My jobs tab
 * under Viewed, one applied to from its ad (apply form ended) under Applied with the day it was applied to; a tap on
 * the row opens that job ad again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppliedViewedJobsTest {

    private static final String TITLE = "Java Developer (m/w/d)";

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void openedJobIsListedUnderViewed() throws Exception {
        check(false, 2);
    }

    @Test
    public void appliedJobIsListedUnderApplied() throws Exception {
        check(true, 1);
    }

    /** Opens the first result's ad (applying to it when asked), then the My jobs tab at the position; taps the ad's row there. */
    private static void check(boolean applies, int tab) throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            StartProgram.awaitNextActivity(application, 5_000);
            View content = activity.findViewById(R.id.nav_host_fragment);
            Intent jobAd = tapRow(application, content);
            String id = jobAd.getStringExtra("listingServerId");
            Activity ad = Robolectric.buildActivity(HarmonisedJobAdActivity.class, jobAd).setup().get();
            StartProgram.awaitNextActivity(application, 3_000);
            post(ad, id, "GLOBAL_CONTENT_LOADED");
            StartProgram.awaitNextActivity(application, 1_000);
            String label = null;
            if (applies) {
                post(ad, id, "JOBAD_OPEN_APPLY");
                Activity apply = Robolectric.buildActivity(HarmonisedApplyActivity.class, StartProgram.awaitNextActivity(application, 10_000)).setup().get();
                StartProgram.awaitNextActivity(application, 3_000);
                post(apply, id, "APPLY_END");
                label = "Already applied on " + DateFormat.getDateInstance(DateFormat.SHORT).format(new Date());
                StartProgram.awaitNextActivity(application, 2_000);
                apply.finish();
            }
            ad.finish();

            ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
            StartProgram.awaitNextActivity(application, 3_000);
            ((TabLayout) activity.findViewById(R.id.my_jobs_tab_layout)).getTabAt(tab).select();
            StartProgram.awaitNextActivity(application, 3_000);
            if (applies) {
                assertTrue(label + " not shown", find(content, label) != null);
            }
            assertEquals(id, tapRow(application, content).getStringExtra("listingServerId"));
        } finally {
            backend.stop();
        }
    }

    /** Taps the row showing TITLE; the activity it opens. */
    private static Intent tapRow(Application application, View content) throws Exception {
        View row = find(content, TITLE);
        assertTrue(TITLE + " not shown", row != null);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The rows' click lock (SafeClickListener) opens again 1 s later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return StartProgram.awaitNextActivity(application, 3_000);
    }

    /** A message the web page in the activity posts to the app through its bridge (under Robolectric pages run no script). */
    private static void post(Activity activity, String id, String topic) {
        ((WebToAndroidBridge) shadowOf((WebView) find(activity.getWindow().getDecorView(), null)).getJavascriptInterface("AndroidBridge"))
                .sendMessageToAndroid("{\"id\":\"" + topic + "\",\"topic\":\"" + topic + "\",\"data\":{\"legacyJobAdId\":\"" + id
                        + "\",\"applicationType\":\"harmonised\"},\"updatedTimestamp\":\"2026-01-01T10:00:00Z\","
                        + "\"createdTimestamp\":\"2026-01-01T10:00:00Z\",\"status\":\"PENDING\"}");
    }


    /** The shown text view with the text, or with none the web view, under the view. */
    private static View find(View view, String text) {
        if (text == null ? view instanceof WebView
                : view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
