/*
 * Drives the home's result list under Robolectric against a local backend. Each test calls search,
 * which hosts the program, logs in, opens the home, types a keyword and place into the search form
 * and hands the form's result back to the home. Assertions read the requests the backend recorded,
 * with last picking the newest one for a path, and the visible texts that texts collects depth
 * first. The filters tests pass intents through a parcel and draw frames so the drawer's
 * animations advance; tap sends a touch pair where clicks are ignored. The retry test replaces the
 * backend field, and stopKoin stops whichever server is current.
 */
package resultlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.Parcel;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.screen.search.SearchActivity;
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListFloatingActionButton;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.borowf01.R;
import com.stepstone.feature.filters.presentation.MainFiltersActivity;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import app.experiments.FeatureFlag;
import app.experiments.FeatureConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/**
 * Jobs "result list", "sorting", "filters" (with the listing count) and "quick filters": on the home's result list tab,
 * the search typed into the form that its search bar opens goes to listings/search, the bar shows it and the list the
 * stand-in's matching offers; no match shows the empty state's message with the criteria, a stand-in that is not there
 * the retry view; the sorting menu, the filters screen and the quick filter chips re-run the search sorted or filtered.
 */
@RunWith(RobolectricTestRunner.class)
public class ResultListTest {

    /**
     * Not final: the retry test starts a new server on the same port and stores it here, so
     * stopKoin stops that one.
     */
    private BackendServer backend = BackendServer.start(0);
    private final Application application = RuntimeEnvironment.getApplication();
    /**
     * Set by search, which every test calls before reading it.
     */
    private BottomNavigationActivity home;

    @After
    public void stopKoin() {
        backend.stop();
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void typedSearchIsSentAndItsOffersListed() throws Exception {
        search("developer", "Berlin");

        // The query must hold both terms in this order, with & on each side so neighbouring
        // parameters cannot match by accident; the request list is the failure message.
        assertTrue(backend.requests().toString(), last("listings/search").contains("&what=developer&where=Berlin&"));
        // The toolbar shows the two terms as separate visible texts.
        assertEquals(List.of("developer", "Berlin"), texts(home.findViewById(R.id.search_toolbar), new ArrayList<>()));
        List<String> texts = texts(home.findViewById(R.id.recyclerView), new ArrayList<>());
        // The first offer's title, company and place lead the list; indexes 6 to 8 below belong to
        // a later offer.
        assertEquals(List.of("Java Developer (m/w/d)", "Spreewerk Software GmbH", "Berlin"), texts.subList(0, 3));
        assertEquals(List.of("Senior Android Developer (m/w/d)", "Kiezapp GmbH", "Berlin"), texts.subList(6, 9));
    }

    /** The stand-in holds 51 listings; the app asks for 50 a page. */
    @Test
    public void scrollingToTheEndLoadsTheNextPage() throws Exception {
        // Empty keyword and place match every listing, which fills the first page.
        search("", "");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        int rows = list.getAdapter().getItemCount();
        // First page: offset 0 and limit 50.
        assertTrue(last("listings/search"), last("listings/search").contains("&offset=0&limit=50&"));

        // Scrolling to the last row asks for the next page; the bounded wait lets it load.
        list.scrollToPosition(rows - 1);
        StartProgram.awaitNextActivity(application, 3_000);
        // The second page starts at offset 50; with 51 listings held it brings one more, so the
        // count grows by exactly one.
        assertTrue(last("listings/search"), last("listings/search").contains("&offset=50&limit=50&"));
        assertEquals(rows + 1, list.getAdapter().getItemCount());
        List<String> texts = texts(list, new ArrayList<>());
        // The added offer's title and company, found six and five texts from the end.
        assertEquals(List.of("Lagerhelfer (m/w/d)", "Leipziger Umschlag KG"), texts.subList(texts.size() - 6, texts.size() - 4));
    }

    @Test
    public void searchWithoutMatchesShowsTheEmptyStateWithItsCriteria() throws Exception {
        search("zzqx", "Hamburg");

        // With no match the list is hidden and the empty view holds the message and both criteria.
        assertFalse(home.findViewById(R.id.recyclerView).isShown());
        List<String> texts = texts(home.findViewById(R.id.emptyListView), new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("No jobs found", "zzqx", "Hamburg")));
    }

    @Test
    public void unreachableStandInShowsTheRetryViewAndRetryLoadsTheList() throws Exception {
        // The port is kept so the server can return where the program already sends its requests.
        int port = backend.port();
        // Stopped before search, so the first listings request fails.
        backend.stop();
        search("developer", "Berlin");

        View retry = home.findViewById(R.id.retryComponent);
        List<String> texts = texts(retry, new ArrayList<>());
        assertTrue(texts.toString(), retry.isShown() && texts.contains("No internet connection. Check your connection and try again."));

        // Restarted on the same port and stored in the field, so stopKoin stops the new server.
        backend = BackendServer.start(port);
        // find returns the view whose text is exactly Retry; if none is found, performClick
        // throws.
        find(retry, "Retry").performClick();
        StartProgram.awaitNextActivity(application, 3_000);
        // The retry view hides after the load succeeds.
        assertFalse(retry.isShown());
        assertTrue(texts(home.findViewById(R.id.recyclerView), new ArrayList<>()).contains("Java Developer (m/w/d)"));
    }

    @Test
    public void dateFromTheSortingMenuRerunsTheSearchSortedByDate() throws Exception {
        search("design", "");
        // In the default order the designer offer comes first.
        assertEquals("UX/UI Designer (m/w/d)", texts(home.findViewById(R.id.recyclerView), new ArrayList<>()).get(0));

        // The sorting part of the floating button opens a popup, which Robolectric keeps as the
        // latest popup on the application's shadow.
        home.findViewById(R.id.sc_result_list_fab_sorting_container).performClick();
        // first returns the popup's ListView, searched depth first.
        ListView menu = (ListView) first(shadowOf(application).getLatestPopupWindow().getContentView(), ListView.class);
        // The row at position 1 is built from the adapter to read its label, then clicked with
        // that view at position 1 and id 1.
        View date = menu.getAdapter().getView(1, null, menu);
        assertEquals("Date", ((TextView) first(date, TextView.class)).getText().toString());
        menu.performItemClick(date, 1, 1);
        StartProgram.awaitNextActivity(application, 3_000);

        // The whole parameter run is checked: sinceDate 0, the first page, and sorting by DATE
        // descending.
        assertTrue(last("listings/search"), last("listings/search").contains("&what=design&sinceDate=0&offset=0&limit=50&sortKeys=DATE&sortDirection=DESC&"));
        // Sorted by date, a different offer leads the list.
        assertEquals("Online Marketing Manager (m/w/d)", texts(home.findViewById(R.id.recyclerView), new ArrayList<>()).get(0));
    }

    /** The filters button opens MainFiltersActivity: its sections, the live listings/count of the choice, Apply. */
    @Test
    public void filtersShowSectionsCountTheChoiceAndApplyReRunsTheSearch() throws Exception {
        search("design", "");
        home.findViewById(R.id.sc_result_list_fab_filters_container).performClick();
        // The intent the button started; it is parcelled before the filters activity is built, so
        // its extras are copies, as on a real start.
        Intent intent = StartProgram.awaitNextActivity(application, 3_000);
        MainFiltersActivity filters = Robolectric.buildActivity(MainFiltersActivity.class, parcelled(intent)).setup().get();
        // One second of frames so the drawer's content lays out and becomes shown.
        frames(filters);
        View drawer = filters.findViewById(R.id.activity_main_filters_drawer);
        List<String> texts = texts(drawer, new ArrayList<>());
        assertTrue(texts.toString(), texts.containsAll(List.of("Working hours", "Contract type", "Work from home", "Date posted", "Any time")));

        tap(find(drawer, "Working hours"));
        // More frames run the section's expand animation before Part-time is looked up.
        frames(filters);
        // Choosing Part-time sends listings/count with the choice made so far.
        find(drawer, "Part-time").performClick();
        StartProgram.awaitNextActivity(application, 2_000);
        assertTrue(last("listings/count"), last("listings/count").contains("&what=design&filters=true&employmentType=parttime&"));
        // The count of 2 from the backend appears as Show 2 jobs.
        assertTrue(texts(drawer, new ArrayList<>()).toString(), texts(drawer, new ArrayList<>()).contains("Show 2 jobs"));

        filters.findViewById(R.id.activity_main_filters_apply_button_container).performClick();
        frames(filters);
        // With the filters loaded, Apply finishes the screen.
        assertTrue(filters.isFinishing());
        // The filters' result code and parcelled result intent are handed to the home by hand,
        // answering the intent it started.
        shadowOf(home).receiveResult(intent, shadowOf(filters).getResultCode(), parcelled(shadowOf(filters).getResultIntent()));
        StartProgram.awaitNextActivity(application, 3_000);
        assertTrue(last("listings/search"), last("listings/search").contains("&employmentType=parttime"));
        texts = texts(home.findViewById(R.id.recyclerView), new ArrayList<>());
        // Texts 0 and 6 under the filter: the first offer and a later one.
        assertEquals(texts.toString(), List.of("UX/UI Designer (m/w/d)", "Grafikdesigner (m/w/d) freiberuflich"), List.of(texts.get(0), texts.get(6)));
    }

    /** Apply tapped while the filters are still loading leaves the screen open instead of crashing it. */
    @Test
    public void applyWhileTheFiltersLoadKeepsTheScreenOpen() throws Exception {
        search("design", "");
        home.findViewById(R.id.sc_result_list_fab_filters_container).performClick();
        Intent intent = StartProgram.awaitNextActivity(application, 3_000);
        MainFiltersActivity filters = Robolectric.buildActivity(MainFiltersActivity.class, parcelled(intent)).setup().get();
        // No frames are drawn, so Apply lands before the filters have loaded.
        filters.findViewById(R.id.activity_main_filters_apply_button_container).performClick();
        assertFalse(filters.isFinishing());
    }

    /** The intent as another activity gets it: marshalled, so its extras are copies. */
    private static Intent parcelled(Intent intent) {
        // Writes the intent and reads it back; setDataPosition(0) rewinds first, since reading
        // would otherwise start at the end of the written data.
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** A finger's tap on the list row holding the view (the expandable list takes taps, not clicks). */
    private static void tap(View view) {
        // Climbs to the direct child of a RecyclerView; for a view outside any RecyclerView the
        // cast fails once the parent is no longer a View.
        View row = view;
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // The row's centre in the RecyclerView's coordinates, e.g. top 200 and height 100 give y
        // 250.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Both events have down time 0 and event time 10 ms at the same point, so they form a
            // short tap rather than a long press.
            MotionEvent event = MotionEvent.obtain(0, 10, action, x, y, 0);
            ((View) row.getParent()).dispatchTouchEvent(event);
            // Each event goes back to the pool after it is dispatched.
            event.recycle();
        }
    }

    /** Job "quick filters": with the remote flag and config stored as remote config delivers them, the list shows chips. */
    @Test
    public void instantQuickFilterChipReRunsTheSearchWithItsFilter() throws Exception {
        // Stores the flag and the chip config in the repository that holds remote config values,
        // before search, so the list is built with chips.
        SCRemoteConfigPreferencesRepositoryImpl remoteConfig = StartProgram.component(application, "remoteConfigPreferencesRepository");
        remoteConfig.setFeatureEnabled(FeatureFlag.QUICK_FILTERS_ON_RESULT_LIST, true);
        // Three chip types, of which only the first is marked instant; the test taps that one.
        remoteConfig.setStringExperimentValue(FeatureConfig.QUICK_FILTERS_CONFIG, "{types:["
                + "{name:remote,sectionServerId:workFromHome,trackSectionId:wfh,isInstant:true},"
                + "{name:hours,sectionServerId:employmentType,trackSectionId:et,isInstant:false},"
                + "{name:contract,sectionServerId:contractType,trackSectionId:ct,isInstant:false}]}");
        search("developer", "");
        View chips = home.findViewById(R.id.quick_filters_component);
        // Chip labels appear in config order.
        assertEquals(List.of("Fully remote", "Working hours", "Contract type"), texts(chips, new ArrayList<>()));

        find(chips, "Fully remote").performClick();
        StartProgram.awaitNextActivity(application, 3_000);
        // The chip stays checked after the search runs again.
        assertTrue(((Checkable) find(chips, "Fully remote")).isChecked());
        // The keyword is kept and workFromHome=fully is added.
        assertTrue(last("listings/search"), last("listings/search").contains("&what=developer&") && last("listings/search").contains("&workFromHome=fully&"));
        assertEquals("Senior Android Developer (m/w/d)", texts(home.findViewById(R.id.recyclerView), new ArrayList<>()).get(0));
    }

    /** Sorting only (mode 1) hides the filters part and the separator; both parts again (mode 0) bring the separator back. */
    @Test
    public void singleModeShowsOnlyItsPartAndSplitModeItsSeparator() throws Exception {
        search("design", "");
        SCResultListFloatingActionButton button = home.findViewById(R.id.filters_button);

        button.setMode(1);
        assertEquals(View.VISIBLE, home.findViewById(R.id.sc_result_list_fab_sorting_container).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.sc_result_list_fab_filters_container).getVisibility());
        // Set straight after mode 1, to check that the separator comes back.
        button.setMode(0);
        assertEquals(View.VISIBLE, home.findViewById(R.id.sc_result_list_fab_separator).getVisibility());
    }

    /** The screen drawn for a second, as the device does: the drawer slides by its drawing. */
    private static void frames(android.app.Activity activity) {
        // A 480 by 800 bitmap serves as the drawing surface; 60 frames of 16 ms, 960 ms in all,
        // each advance the main looper by one frame and then draw the window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Home on the result list tab; its search bar opens the form, where the keyword and place are typed and searched. */
    private void search(String what, String where) throws Exception {
        // Hosts the program against the current backend and logs in before the home is built.
        StartProgram.host(application, backend);
        ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
        home = Robolectric.buildActivity(BottomNavigationActivity.class,
                new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
        StartProgram.awaitNextActivity(application, 3_000);

        // Clicking the bar starts the search form, whose intent builds SearchActivity.
        home.findViewById(R.id.search_toolbar).performClick();
        Intent form = StartProgram.awaitNextActivity(application, 2_000);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, form).setup().get();
        ((EditText) search.findViewById(R.id.search_where_input)).setText(where);
        EditText whatInput = search.findViewById(R.id.search_what_input);
        whatInput.setText(what);
        // Sends the search action on the keyword field, as the keyboard's search key does.
        whatInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Idles the main looper for up to ten seconds until the form finishes itself.
        for (long end = System.currentTimeMillis() + 10_000; !search.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Hands the form's result to the home, answering the form's intent; the wait after it lets
        // the list load.
        shadowOf(home).receiveResult(form, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        StartProgram.awaitNextActivity(application, 3_000);
    }

    /**
     * Newest recorded request for the path, matched on /path? so that listings/search never
     * matches listings/count; it returns an empty string when none is found, so the callers'
     * contains checks fail.
     */
    private String last(String path) {
        List<String> requests = backend.requests();
        for (int i = requests.size() - 1; i >= 0; i--) {
            if (requests.get(i).contains("/" + path + "?")) {
                return requests.get(i);
            }
        }
        return "";
    }

    /**
     * Depth first: returns the view itself if it is of the type, else the first matching
     * descendant, or null.
     */
    private static View first(View view, Class<?> type) {
        if (type.isInstance(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Exact text match through contentEquals, shown or not, depth first; null when nothing
     * matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    private static List<String> texts(View view, List<String> out) {
        // Only shown TextViews wider than zero count, which leaves out views not yet laid out or
        // collapsed to zero width.
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
