/*
 * Exercises the autocomplete screen under Robolectric in four cases: opened from the search form
 * with the pick returned, opened with no network, opened for an unknown place, and opened for the
 * result list's where field with the radius map flag on. Each test hosts the program against a
 * BackendServer, builds SCAutoCompleteActivity, types into its edit text and waits for rows
 * through awaitResults, which polls with idle. texts flattens the visible views into bracketed
 * strings that the assertions match. Robolectric does not pass results between separately built
 * activities, so the first test hands the result back to the form itself with receiveResult.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import app.experiments.FeatureFlag;
import app.labels.StringResources;
import app.model.AutoSuggestModel;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.domain.model.SCAutoCompleteType;
import com.stepstone.installed.presentation.SCAutoCompleteIntentFactoryImpl;

import com.stepstone.base.core.autocomplete.presentation.view.SCAutoCompleteActivity;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.installed.presentation.SearchIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "what/where autocomplete": a tap on the search form's what field opens SCAutoCompleteActivity; typed text
 * brings suggestions the stand-in computes from its data; the picked one returns to the form's field.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class AutoCompleteTest {

    /**
     * Runs after every test so a Koin context from one test does not carry into the next.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedTextBringsSuggestionsAndThePickReturnsToTheForm() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            SearchActivity form = Robolectric.buildActivity(SearchActivity.class,
                    new SearchIntentFactoryImpl().createSearchIntent(application)).setup().visible().get();
            StartProgram.awaitNextActivity(application, 2_000);
            EditText what = form.findViewById(com.stepstone.borowf01.R.id.search_what_input);
            what.performClick();
            // Robolectric records the started intent instead of launching anything, so the
            // autocomplete activity is built from that recorded intent by hand.
            ShadowActivity.IntentForResult opened = shadowOf(form).getNextStartedActivityForResult();
            SCAutoCompleteActivity autoComplete = Robolectric.buildActivity(SCAutoCompleteActivity.class, opened.intent).setup().visible().get();
            idle(500);
            EditText input = autoComplete.findViewById(com.stepstone.borowf01.R.id.autoCompleteEditText);
            input.setText("deve");
            // Setting the text starts the suggestion lookup, and awaitResults returns once at
            // least one row is laid out or ten seconds have passed.
            RecyclerView results = awaitResults(autoComplete);
            View pick = null;
            // Keeps the last laid-out row whose flattened text holds the bracketed Python
            // Developer label. Only laid-out children are seen, so a row scrolled off screen would
            // not be found.
            for (int i = 0; i < results.getChildCount(); i++) {
                if (texts(results.getChildAt(i)).contains("[Python Developer]")) pick = results.getChildAt(i);
            }
            // The flattened list text is the failure message, so a failure shows what was offered.
            // The pick must exist, and the Java Developer suggestion must also be among the rows.
            assertTrue(texts(results), pick != null && texts(results).contains("[Java Developer]"));
            pick.performClick();
            idle(500);
            assertTrue(autoComplete.isFinishing());
            // Feeds the autocomplete's result code and intent back to the form, keyed by the same
            // intent the form started, as if the started activity had returned.
            shadowOf(form).receiveResult(opened.intent, shadowOf(autoComplete).getResultCode(), shadowOf(autoComplete).getResultIntent());
            idle(200);
            // The what field now holds the picked suggestion's description, without brackets.
            assertEquals("Python Developer", what.getText().toString());
        } finally {
            backend.stop();
        }
    }

    /** Error path: with no network the suggestions request fails, and the typed text is offered as the pick instead. */
    @Test
    public void withoutNetworkTheTypedTextIsOffered() throws Exception {
        BackendServer backend = BackendServer.start(0);
        Application application = RuntimeEnvironment.getApplication();
        StartProgram.host(application, backend);
        Intent intent = new SCAutoCompleteIntentFactoryImpl().createAutoCompleteIntent(application, SCAutoCompleteType.What.INSTANCE,
                new AutoSuggestModel(), StringResources.sc_lbl_form_job_search_what_hint, true);
        SCAutoCompleteActivity autoComplete = Robolectric.buildActivity(SCAutoCompleteActivity.class, intent).setup().visible().get();
        idle(500);
        // The server is stopped and the active network cleared only after the screen has settled,
        // so the lookup for the typed text fails rather than the screen's start.
        backend.stop();
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        ((EditText) autoComplete.findViewById(com.stepstone.borowf01.R.id.autoCompleteEditText)).setText("deve");
        RecyclerView results = awaitResults(autoComplete);
        // "[deve] " with its single trailing space is what texts gives for exactly one visible
        // TextView, so the typed word is the only entry offered.
        assertEquals("[deve] ", texts(results));
        results.getChildAt(0).performClick();
        idle(500);
        // The result intent's autoSuggestItem extra is an AutoSuggestModel whose description
        // equals the typed text.
        assertEquals("deve", ((AutoSuggestModel) shadowOf(autoComplete).getResultIntent().getSerializableExtra("autoSuggestItem")).getDescription());
    }

    /** Error path: a place the stand-in does not know brings no suggestion, so only the typed text is offered. */
    @Test
    public void unknownPlaceIsOfferedOnlyAsTypedText() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            Intent intent = new SCAutoCompleteIntentFactoryImpl().createAutoCompleteIntent(application, SCAutoCompleteType.Where.INSTANCE,
                    new AutoSuggestModel(), StringResources.sc_lbl_form_job_search_where_hint, true);
            SCAutoCompleteActivity autoComplete = Robolectric.buildActivity(SCAutoCompleteActivity.class, intent).setup().visible().get();
            // Lets the screen's initial load settle before typing. If no row ever appears, this
            // waits the full ten seconds.
            awaitResults(autoComplete);
            ((EditText) autoComplete.findViewById(com.stepstone.borowf01.R.id.autoCompleteEditText)).setText("Atlantis");
            // The extra second lets the lookup for the new text go out and its reply replace the
            // earlier rows.
            idle(1000);
            RecyclerView results = awaitResults(autoComplete);
            // The server's recorded requests must include a city lookup for the typed text. The
            // whole request list is the failure message.
            assertTrue(backend.requests().toString(), backend.requests().toString().contains("input=Atlantis&types=geocity"));
            assertEquals("[Atlantis] ", texts(results));
        } finally {
            backend.stop();
        }
    }

    /**
     * Job "radius map": with the map flag on, a place picked in the result list's where field (SearchBarWhere) opens
     * MapWithRadiusFragment; its search button returns the place with a radius. The map itself needs Play services.
     */
    @Test
    public void pickedPlaceOpensTheRadiusScreenWhichReturnsPlaceAndRadius() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            SCRemoteConfigPreferencesRepositoryImpl remoteConfig = StartProgram.component(application, "remoteConfigPreferencesRepository");
            // The flag is set through the program's own remote config component, before the
            // autocomplete activity is built.
            remoteConfig.setFeatureEnabled(FeatureFlag.MAP_WITH_RADIUS_ENABLED, true);
            Intent intent = new SCAutoCompleteIntentFactoryImpl().createAutoCompleteIntent(application, SCAutoCompleteType.SearchBarWhere.INSTANCE,
                    new AutoSuggestModel(), StringResources.sc_lbl_form_job_search_where_hint, true);
            SCAutoCompleteActivity autoComplete = Robolectric.buildActivity(SCAutoCompleteActivity.class, intent).setup().visible().get();
            awaitResults(autoComplete);
            ((EditText) autoComplete.findViewById(com.stepstone.borowf01.R.id.autoCompleteEditText)).setText("Berl");
            RecyclerView results = awaitResults(autoComplete);
            // Only the first row's text is checked, and that row is the one clicked next.
            assertTrue(texts(results), texts(results).startsWith("[Berlin]"));
            results.getChildAt(0).performClick();
            // The longer wait gives the radius screen time to replace the list after the pick.
            idle(2000);
            // inputText is the radius screen's field, and it shows the picked place.
            TextView place = autoComplete.findViewById(com.stepstone.borowf01.R.id.inputText);
            assertEquals("Berlin", place.getText().toString());
            autoComplete.findViewById(com.stepstone.borowf01.R.id.searchButton).performClick();
            idle(500);
            Intent result = shadowOf(autoComplete).getResultIntent();
            assertEquals("Berlin", ((AutoSuggestModel) result.getSerializableExtra("autoSuggestItem")).getDescription());
            // Only the presence of the radius extra is checked, not its value.
            assertTrue(result.hasExtra("autoSuggestRadius"));
        } finally {
            backend.stop();
        }
    }

    /**
     * Polls in 100 ms idle slices until the list has a laid-out child or ten seconds pass. The
     * list is returned either way, so callers' assertions report an empty list rather than a
     * timeout.
     */
    private static RecyclerView awaitResults(Activity activity) throws Exception {
        RecyclerView results = activity.findViewById(com.stepstone.borowf01.R.id.recyclerViewResults);
        for (long end = System.currentTimeMillis() + 10_000; results.getChildCount() == 0 && System.currentTimeMillis() < end; ) idle(100);
        return results;
    }

    /**
     * Repeatedly drains the main looper for about the given time, sleeping 50 ms between drains so
     * background threads can post their results; idle(500) makes roughly ten drains. With zero or
     * less, nothing runs.
     */
    private static void idle(long millis) throws Exception {
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Flattens a view tree depth-first into "[text] " pieces. A hidden view adds nothing for its
     * whole subtree, and a TextView, which includes an EditText, ends the descent. For example, a
     * row with visible texts A and B and a gone C gives "[A] [B] ".
     */
    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "] ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
