/*
 * Signs in, saves the first result row's job through its heart, then switches home's bottom
 * navigation to My jobs and checks that the job title is among the shown texts. A tap on the row
 * holding the first shown heart must start a job ad for listing "100001". The first shown heart on
 * that tab is then tapped to unsave, and the title must be gone once the tab is left and selected
 * again. The local backend's saved-jobs list is the signal polled after each heart tap. texts
 * gathers the text of every shown TextView, and find returns the first shown SaveButton; both walk
 * the view tree depth-first.
 */
package myjobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.common.component.heart.SaveButton;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.time.Duration;
import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "My Jobs": a job saved from a result row is listed on the My jobs tab (SCMyJobsFragment, Saved, synced from the
 * stand-in when the tab shows); a tap on it opens its job ad; its heart there unsaves it, and the row is gone when the
 * tab shows again.
 */
@RunWith(RobolectricTestRunner.class)
public class MyJobsTest {

    @After
    public void stopKoin() {
        // Stops the global Koin context so the next test's application can start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void savedJobIsListedOnMyJobsAndUnsavedThere() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            StartProgram.awaitNextActivity(application, 5_000);
            View content = activity.findViewById(R.id.nav_host_fragment);
            // The first shown heart under the navigation host belongs to the first laid-out result
            // row.
            find(content).performClick();
            // Polls up to 100 × 50 ms, about 5 s, stopping once the backend holds a saved id.
            for (int i = 0; i < 100 && backend.savedJobs().isEmpty(); i++) {
                StartProgram.awaitNextActivity(application, 50);
            }
            StartProgram.awaitNextActivity(application, 1_000);

            BottomNavigationView tabs = activity.findViewById(R.id.bottomNavigationView);
            tabs.setSelectedItemId(R.id.navigation_myjobs);
            StartProgram.awaitNextActivity(application, 3_000);
            // A fresh list each time; the assertion message prints every shown text, so a failure
            // shows what the tab actually held.
            List<String> texts = texts(content, new ArrayList<>());
            assertTrue(texts.toString(), texts.contains("Java Developer (m/w/d)"));
            // The heart serves as an anchor inside the row: walking up parents stops at the
            // RecyclerView's direct child, the row view whose click opens the job ad.
            View row = find(content);
            while (!(row.getParent() instanceof RecyclerView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The row's click lock (SafeClickListener, shared by all rows) opens again 1 s later.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The started intent becomes visible only after the looper has idled past the click
            // lock above.
            Intent jobAd = StartProgram.awaitNextActivity(application, 3_000);
            // Only the intent is checked; no job ad activity is built from it, so the views
            // searched next are still those of the My jobs tab.
            assertEquals("100001", jobAd.getStringExtra("listingServerId"));

            // The job ad was never built, so this clicks the first shown heart on the My jobs tab
            // itself, which unsaves that row's job.
            find(content).performClick();
            // Polls up to about 5 s until the backend's saved-jobs list is empty again.
            for (int i = 0; i < 100 && !backend.savedJobs().isEmpty(); i++) {
                StartProgram.awaitNextActivity(application, 50);
            }
            assertTrue(backend.savedJobs().isEmpty());
            // Leaving My jobs and selecting it again makes the tab show anew; the texts read after
            // that must not include the unsaved title.
            tabs.setSelectedItemId(R.id.navigation_result_list);
            StartProgram.awaitNextActivity(application, 1_000);
            tabs.setSelectedItemId(R.id.navigation_myjobs);
            StartProgram.awaitNextActivity(application, 3_000);
            texts = texts(content, new ArrayList<>());
            assertFalse(texts.toString(), texts.contains("Java Developer (m/w/d)"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Pre-order, depth-first; appends to out and returns that same list, so callers pass a fresh
     * one. A TextView under a hidden ancestor fails isShown and is left out.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    /**
     * Returns the first shown SaveButton, checking a view before its children and children in
     * index order; null when there is none.
     */
    private static SaveButton find(View view) {
        if (view instanceof SaveButton && view.isShown()) {
            return (SaveButton) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                SaveButton found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
