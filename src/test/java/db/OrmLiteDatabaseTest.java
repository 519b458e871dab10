package db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.db.RecentSearchDao;
import app.db.StringPair;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.db.model.AlertCriteria;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.db.model.SearchKeyword;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job "ORMLite cache DB": a search saved through the recent-search DAO is read back with its
 * keyword and criteria (database work runs off the main thread, as the guard demands).
 */
@RunWith(RobolectricTestRunner.class)
public class OrmLiteDatabaseTest {

    /** Koin is global to the process, and Robolectric creates the application anew for each test. */
    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void savedRecentSearchIsReadBack() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        StringPair location = new StringPair() {
            @Override public String getFirst() { return "test-cache.db"; }
            @Override public String getSecond() { return "test-secondary.db"; }
        };
        SCOrmLiteHelper ormLiteHelper = new SCOrmLiteHelper(application, location,
                new SCDatabaseUpgradeHelper(new SCFileRepository(application, new SCAndroidObjectsFactory())));
        SCDatabaseHelper databaseHelper = new SCDatabaseHelper(ormLiteHelper, new SCDateProvider());

        List<RecentSearch> found = Executors.newSingleThreadExecutor().submit(() -> {
            RecentSearchDao dao = databaseHelper.getRecentSearchDao();
            Criterion berlin = new Criterion("Berlin", "berlin", true, "berlin", null, FilterSectionKind.LOCATIONS);
            RecentSearch search = new RecentSearch(new SearchKeyword("java developer"), "Berlin", 25, 0L,
                    Collections.singletonList(new AlertCriteria(berlin)), "de");
            search.setDate(1000L);
            dao.createOrUpdate(search);
            return dao.getRecentSearches("de", "what");
        }).get();

        assertEquals(1, found.size());
        RecentSearch stored = found.get(0);
        assertEquals("java developer", stored.getWhat().getDescription());
        assertEquals(25, stored.getRadius());
        assertEquals(1, stored.getCriteria().size());
        assertEquals("Berlin", stored.getLocationText());
    }
}
