/*
 * Runs two keyword searches through the form, then reopens the form and reads its recent-search
 * list. The "nurse" row must sit above the "java" row, and clicking the "java" row must make
 * "java" the newest stored search again. open builds and settles a SearchActivity. search types a
 * keyword and submits it with the keyboard's search action. awaitFinish pumps the main looper
 * until the form finishes, and newest reads the first stored recent search on a worker thread.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.installed.presentation.SearchIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "recent searches": searches run from the form are listed on the search screen newest first, and a tap on one
 * runs it again (it becomes the newest recent search and the form closes).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class RecentSearchesTest {

    /**
     * Runs after every test so a Koin context from one test does not carry into the next.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void recentSearchesAreListedNewestFirstAndATapRunsOneAgain() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            search(application, "java");
            search(application, "nurse");

            SearchActivity activity = open(application);
            RecyclerView list = activity.findViewById(com.stepstone.borowf01.R.id.sc_fragment_search_list);
            List<View> rows = new ArrayList<>();
            List<String> texts = new ArrayList<>();
            // Keeps only rows that mention either keyword, in child order from the top, so other
            // items in the list are skipped.
            for (int i = 0; i < list.getChildCount(); i++) {
                String text = texts(list.getChildAt(i));
                if (text.contains("java") || text.contains("nurse")) {
                    rows.add(list.getChildAt(i));
                    texts.add(text);
                }
            }
            assertEquals(2, texts.size());
            // The collected row texts are the failure message. The newer "nurse" must come first.
            assertTrue(texts.toString(), texts.get(0).contains("nurse") && texts.get(1).contains("java"));

            // Index 1 is the "java" row, the older of the two searches.
            rows.get(1).performClick();
            awaitFinish(activity);
            assertEquals("java", newest(application));
        } finally {
            backend.stop();
        }
    }

    private static SearchActivity open(Application application) throws Exception {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class,
                new SearchIntentFactoryImpl().createSearchIntent(application)).setup().visible().get();
        StartProgram.awaitNextActivity(application, 2_000);
        // Twenty idle-and-sleep rounds, about one second in all, give background loading time to
        // fill the list before it is read.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return activity;
    }

    private static void search(Application application, String keyword) throws Exception {
        SearchActivity activity = open(application);
        EditText what = activity.findViewById(com.stepstone.borowf01.R.id.search_what_input);
        what.setText(keyword);
        what.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitFinish(activity);
        // Each search checks that it became the newest, so "java" and then "nurse" are stored in
        // that order.
        assertEquals(keyword, newest(application));
    }

    private static void awaitFinish(SearchActivity activity) throws Exception {
        // Waits up to ten seconds in 50 ms steps, draining the main looper each time. A form that
        // never finishes fails the assertion below.
        for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the form stays open", activity.isFinishing());
    }

    private static String newest(Application application) throws Exception {
        SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
        // A fresh single-thread executor is used for each call, and get() blocks until the query
        // returns. An empty result makes saved.get(0) throw IndexOutOfBoundsException.
        List<RecentSearch> saved = Executors.newSingleThreadExecutor()
                .submit(() -> database.getRecentSearchDao().getRecentSearches("de", "what")).get();
        return saved.get(0).getWhat().getDescription();
    }

    /**
     * Unlike the autocomplete helper, this one has no visibility check and no brackets. Each
     * TextView's text is followed by one space, and the walk is depth-first.
     */
    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) text.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
