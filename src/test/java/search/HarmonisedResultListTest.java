/*
 * Checks the web-based result list in two tests. The first sets the HARMONISED_RESULT_LIST
 * experiment and a logged-in session, runs a keyword search from the form and polls the database
 * until the search is stored. It then builds the bottom navigation activity and polls the first
 * WebView's last loaded URL until it carries the keyword. Next it detaches and reattaches the list
 * fragment to check that its view model's scope stays active, then removes the fragment to check
 * that a login broadcast no longer reaches the model. The second test maps a bridge save event
 * straight through ResultListWebViewDataMapper, with no activity.
 */
package search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent;
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventStatus;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment;
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListViewModel;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;
import com.stepstone.installed.presentation.SearchIntentFactoryImpl;
import com.stepstone.resultlist.usecase.ResultListWebViewDataMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.experiments.FeatureConfig;
import backend.BackendServer;
import gson.GsonProvider;
import home.HomeTabsTest;
import jobad.model.JobAdDetails;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.serialization.json.JsonElementKt;
import start.StartProgram;

/**
 * Job "web result list": with HARMONISED_RESULT_LIST at "2" (as remote config delivers it) the result list tab shows
 * HarmonisedResultListFragment, whose web view loads the market's results page for the search run from the form.
 */
@RunWith(RobolectricTestRunner.class)
public class HarmonisedResultListTest {

    /**
     * Runs after every test so a Koin context from one test does not carry into the next.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void resultListTabLoadsTheWebResultsOfTheSearch() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            SCRemoteConfigPreferencesRepositoryImpl remoteConfig = StartProgram.component(application, "remoteConfigPreferencesRepository");
            // The experiment value is written before any screen is built, so the tab chooses the
            // web list from the start.
            remoteConfig.setStringExperimentValue(FeatureConfig.HARMONISED_RESULT_LIST, "2");
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            SearchActivity form = Robolectric.buildActivity(SearchActivity.class,
                    new SearchIntentFactoryImpl().createSearchIntent(application)).setup().get();
            StartProgram.awaitNextActivity(application, 2_000);
            EditText what = form.findViewById(com.stepstone.borowf01.R.id.search_what_input);
            what.setText("designer");
            // IME_ACTION_SEARCH makes the field's editor action run as if the keyboard's search
            // key were pressed.
            what.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            // The search is stored in the background once the result list is asked for.
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            // Queries run on one worker thread, and each get() blocks the test until that query
            // returns.
            ExecutorService reader = Executors.newSingleThreadExecutor();
            boolean stored = false;
            // Polls for up to 20 seconds until the recent searches for "de" and "what" are
            // non-empty, waiting through awaitNextActivity for 100 ms before each read.
            for (long end = System.currentTimeMillis() + 20_000; !stored && System.currentTimeMillis() < end; ) {
                StartProgram.awaitNextActivity(application, 100);
                stored = !reader.submit(() -> database.getRecentSearchDao().getRecentSearches("de", "what")).get().isEmpty();
            }
            // Shutting the executor down lets its thread end once the last query is done.
            reader.shutdown();
            assertTrue("the search is stored", stored);

            BottomNavigationActivity home = Robolectric.buildActivity(BottomNavigationActivity.class,
                    new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
            // The web view loads again once the stored search reaches the list's criteria.
            String url = null;
            // Stops as soon as a loaded URL contains what=designer, or after 20 seconds. Earlier
            // loads without the keyword are passed over.
            for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                    && (url == null || !url.contains("what=designer")); Thread.sleep(100)) {
                StartProgram.awaitNextActivity(application, 100);
                url = shadowOf(find(home.getWindow().getDecorView())).getLastLoadedUrl();
            }
            // The expected query carries the keyword, the channel and the web-view flag. The
            // trailing & requires at least one further parameter.
            assertTrue(url, url.contains("/results?what=designer&channel=mobile_app&isAndroidWebView=true&"));

            // Back from the back stack the list's view is built again; its view model must live on.
            Fragment list = HomeTabsTest.find(home.getSupportFragmentManager(), HarmonisedResultListFragment.class);
            // With the fragment as owner, the provider returns the same instance the fragment
            // holds from its view model store.
            HarmonisedResultListViewModel model = new ViewModelProvider(list).get(HarmonisedResultListViewModel.class);
            // detach destroys the fragment's view but keeps the fragment, and attach builds a new
            // view. commitNow applies each change at once.
            list.getParentFragmentManager().beginTransaction().detach(list).commitNow();
            list.getParentFragmentManager().beginTransaction().attach(list).commitNow();
            StartProgram.awaitNextActivity(application, 500);
            // viewModelScope is cancelled when its view model is cleared, so an active scope shows
            // the model survived the rebuild.
            assertTrue(CoroutineScopeKt.isActive(ViewModelKt.getViewModelScope(model)));

            // Once the list is gone, its cleared view model hears no more logins.
            list.getParentFragmentManager().beginTransaction().remove(list).commitNow();
            // The login event goes through LocalBroadcastManager, which the model would hear if it
            // were still registered.
            LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.stepstone.base.USER_LOGGED_IN_EVENT"));
            StartProgram.awaitNextActivity(application, 500);
            // A value of false shows the cleared model did not react to the event.
            assertFalse(model.observeLoggedIn().getValue());
        } finally {
            backend.stop();
        }
    }

    /** The list page's save call for a job ad whose data has no labels gives a job ad without labels. */
    @Test
    public void savedJobAdWithoutLabelsHasNoLabels() {
        // One ISO-8601 instant string serves as both timestamps of the event.
        String now = java.time.Instant.now().toString();
        // The data entry is a JSON string primitive holding only a title, so the mapper must parse
        // it and find no labels in it.
        WebBridgeEvent save = new WebBridgeEvent("1", "JOBAD_SAVE", Map.of("jobAdId", JsonElementKt.JsonPrimitive("42"),
                "data", JsonElementKt.JsonPrimitive("{\"title\":\"Designer\"}")), now, now, WebBridgeEventStatus.PENDING);
        JobAdDetails jobAd = new ResultListWebViewDataMapper(GsonProvider.INSTANCE.provideGson()).mapJobAd(save);
        // The id comes from the jobAdId entry, not from the data JSON.
        assertEquals("42", jobAd.getId());
        assertTrue(jobAd.getLabels().isEmpty());
    }

    /**
     * Searches depth-first in child order and returns the first WebView found, or null if the tree
     * has none.
     */
    private static WebView find(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
