/*
 * Checks two ways a search reaches SearchActivity: a keyword submitted with the keyboard's search
 * action, and an ACTION_SEARCH intent with a query that must resolve to SearchActivity. Both end
 * in assertNewestRecentSearch. That helper pumps the main looper until the form finishes, then
 * reads the recent searches from the database and compares the first entry's what description with
 * the keyword.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.installed.presentation.SearchIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Executors;

import com.stepstone.base.db.model.RecentSearch;
import backend.BackendServer;
import start.StartProgram;

/**
 * Job "search form": the result list's search bar opens SearchActivity (SearchIntentFactoryImpl); a keyword typed
 * into the what field and the keyboard's search key save the search as the newest recent search and close the form,
 * so the result list beneath runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchFormTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void keywordSearchIsSavedAsRecentSearchAndClosesTheForm() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                    new SearchIntentFactoryImpl().createSearchIntent(application)).setup().get();
            StartProgram.awaitNextActivity(application, 2_000);

            EditText what = activity.findViewById(com.stepstone.borowf01.R.id.search_what_input);
            what.setText("java");
            // IME_ACTION_SEARCH makes the field's editor action run as if the keyboard's search
            // key were pressed.
            what.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

            assertNewestRecentSearch(application, activity, "java");
        } finally {
            backend.stop();
        }
    }

    /** Job "voice search": Android's SEARCH intent with a query reaches SearchActivity, which runs that search. */
    @Test
    public void voiceSearchIntentRunsItsQuery() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // setPackage limits the lookup to activities of the app's own package, and the query
            // travels in the standard SearchManager.QUERY extra.
            Intent voice = new Intent(Intent.ACTION_SEARCH).setPackage(application.getPackageName())
                    .putExtra(SearchManager.QUERY, "nurse");
            ActivityInfo info = StartProgram.resolve(application, voice);
            // Whatever StartProgram.resolve finds for the search intent must be SearchActivity.
            assertEquals(SearchActivity.class.getName(), info.name);
            // setClassName makes the intent explicit for the resolved activity while keeping the
            // action and query extra the activity reads.
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, voice.setClassName(application, info.name)).setup().get();

            assertNewestRecentSearch(application, activity, "nurse");
        } finally {
            backend.stop();
        }
    }

    /**
     * Waits up to ten seconds in 50 ms steps for the form to finish, draining the main looper each
     * time. It then reads the recent searches for "de" and "what" on a worker thread and compares
     * the first entry with the keyword. An empty list makes get(0) throw instead of failing the
     * assertion.
     */
    private static void assertNewestRecentSearch(Application application, SearchActivity activity, String keyword) throws Exception {
        for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the form stays open", activity.isFinishing());
        SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
        List<RecentSearch> saved = Executors.newSingleThreadExecutor()
                .submit(() -> database.getRecentSearchDao().getRecentSearches("de", "what")).get();
        assertEquals(keyword, saved.get(0).getWhat().getDescription());
    }
}
