/*
 * Checks a tap on the recent-search notification. A recent search is stored, the intent the
 * notification would carry is built for its id, and SCBottomNavigationNotificationResolverActivity
 * is started with it. The resolver must open home with the notification as entrance source,
 * finish, and leave the stored search with a positive date. Every database call goes through
 * onDatabase.
 */
package home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.core.bottomnavigation.presentation.view.SCBottomNavigationNotificationResolverActivity;
import com.stepstone.base.data.repository.SearchSourceRepository;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.domain.searchtracking.SetSearchSourceUseCase;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.installed.presentation.SCSearchResultScreenIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.StartProgram;

/** Job "recent-search notification tap": SCBottomNavigationNotificationResolverActivity, started by the notification's intent (createRecentSearchIntent). */
@RunWith(RobolectricTestRunner.class)
public class RecentSearchNotificationTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The tap marks the recent search as used now and opens home with the notification as entrance source. */
    @Test
    public void recentSearchNotificationTapOpensHome() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            RecentSearch search = onDatabase(() -> {
                // The test expects the tap to leave this search with a date above zero, as read
                // back at the end.
                RecentSearch created = new RecentSearch(new com.stepstone.base.db.model.SearchKeyword("java"), "Berlin", 0, 0L, java.util.List.of(), "de");
                database.getRecentSearchDao().create(created);
                return created;
            });
            // The factory gets a SetSearchSourceUseCase over the application's own
            // searchSourceRepositoryProvider, so the source it records is the one the application
            // reads.
            Intent tap = new SCSearchResultScreenIntentFactoryImpl(new SetSearchSourceUseCase(
                    StartProgram.<SearchSourceRepository>component(application, "searchSourceRepositoryProvider"))).createRecentSearchIntent(application, search.getId());
            Activity resolver = Robolectric.buildActivity(SCBottomNavigationNotificationResolverActivity.class, tap).setup().get();
            Intent home = StartProgram.awaitNextActivity(application, 5_000);

            assertEquals(BottomNavigationActivity.class.getName(), home.getComponent().getClassName());
            assertEquals("mobile_notifications_retention-recentsearch", home.getStringExtra("appEntranceSource"));
            assertTrue(resolver.isFinishing());
            // The search is reread by id after the tap, and its date must be above zero.
            assertTrue(onDatabase(() -> database.getRecentSearchDao().queryForId(search.getId()).getDate()) > 0);
        } finally {
            backend.stop();
        }
    }

    /**
     * Runs work on a new single-thread executor and blocks until it is done; an exception thrown
     * by work comes back from get() wrapped in an ExecutionException.
     */
    private static <T> T onDatabase(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }
}
