/*
 * Checks that a web search link, sent as a view intent to the app's own package, is routed by the
 * manifest to the bottom-navigation forwarding activity and ends on home. The test hosts the app
 * against its own BackendServer and logs a session in. It then builds each started screen in turn
 * with follow. It asserts that the backend received a listings search built from the link's path
 * and radius, and that the newest recent search stored for "de" holds the same what, where and
 * radius.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationDeepLinkResolverForwardingActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.util.SCSessionUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "search deep link": a web search link reaches SCBottomNavigationDeepLinkResolverForwardingActivity through the
 * manifest, which hands it to the resolver; the resolver saves the search as the newest recent search and opens home,
 * whose result list runs it on the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchDeepLinkTest {

    /**
     * Koin's global context outlives this test's application; stopping it lets the next test start
     * it again.
     */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void webSearchLinkIsSavedAsRecentSearchAndOpensResultList() throws Exception {
        // The try/finally stops the server even when an assertion fails or a wait throws.
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            // setPackage limits resolution to this app's activities, so the manifest entry picked
            // is the app's own and not some other handler of the URL.
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.brandone.de.example/search/java-developer/in-berlin?radius=25"))
                    .setPackage(application.getPackageName());
            List<Activity> screens = follow(application, link);

            assertTrue(screens.get(0) instanceof SCBottomNavigationDeepLinkResolverForwardingActivity);
            Activity home = screens.get(screens.size() - 1);
            assertTrue(home instanceof BottomNavigationActivity);
            // The failure message prints every request. The path segments "java-developer" and
            // "in-berlin" must arrive as what=Java%20developer and where=Berlin, with radius=25
            // kept from the query string.
            assertTrue(backend.requests().toString(), backend.requests().stream()
                    .anyMatch(r -> r.contains("listings/search?") && r.contains("what=Java%20developer&where=Berlin&radius=25")));
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            // The DAO query runs on a separate single-thread executor and the test waits on get().
            // If nothing was saved, get(0) throws and the failure surfaces through the future.
            RecentSearch saved = Executors.newSingleThreadExecutor()
                    .submit(() -> database.getRecentSearchDao().queryForRecentSearches("de").get(0)).get();
            assertEquals("Java developer", saved.getWhat().getDescription());
            assertEquals("Berlin", saved.getWhere());
            assertEquals(25, saved.getRadius());
        } finally {
            backend.stop();
        }
    }

    /** Starts the activity the manifest picks for the intent, then each one it starts in turn. */
    static List<Activity> follow(Application application, Intent intent) throws Exception {
        List<Activity> screens = new ArrayList<>();
        // StartProgram.resolve returns the ActivityInfo the manifest matches; its name turns the
        // link into an explicit intent for the first hop.
        android.content.pm.ActivityInfo info = StartProgram.resolve(application, intent);
        intent.setClassName(application, info.name);
        // At most four screens are built. The chain stops earlier when no further start arrives
        // (null) or when the next intent has no component.
        for (int hop = 0; intent != null && intent.getComponent() != null && hop < 4; hop++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs the activity through create, start, resume and visible, so any
            // startActivity it makes is queued before the next wait.
            screens.add(Robolectric.buildActivity(type, intent).setup().get());
            // Waits up to 5000 ms for the intent of the next started activity.
            intent = StartProgram.awaitNextActivity(application, 5_000);
        }
        return screens;
    }
}
