/*
 * Checks that two kinds of records survive a write and a read through the ORMLite-backed database
 * layer. The first test builds its own SCOrmLiteHelper on named database files and wraps it in an
 * SCDatabaseHelper. The second test takes the mapper and the local listing repository as
 * StartProgram wires them. In both, writing and reading happen in a single task on a single-thread
 * executor, and get() on the returned future hands the result back to the test thread for the
 * assertions.
 */
package db;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.db.RecentSearchDao;
import app.db.StringPair;
import app.model.ListingModel;
import app.model.SalaryDetailsModel;
import app.model.SalaryEstimateType;
import app.model.SalaryPeriod;
import com.stepstone.base.data.mapper.ListingMapper;
import com.stepstone.base.data.repository.ListingLocalRepositoryImpl;
import com.stepstone.base.core.common.data.SCFileRepository;
import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.SCDatabaseUpgradeHelper;
import com.stepstone.base.db.SCOrmLiteHelper;
import com.stepstone.base.db.model.AlertCriteria;
import com.stepstone.base.db.model.CachedListing;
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

import start.StartProgram;

/**
 * Job "ORMLite cache DB": a search saved through the recent-search DAO is read back with its
 * keyword and criteria, and a listing stored through the local listing repository with all its
 * fields (database work runs off the main thread, as the guard demands).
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
        // getFirst and getSecond supply the two file names handed to SCOrmLiteHelper.
        StringPair location = new StringPair() {
            @Override public String getFirst() { return "test-cache.db"; }
            @Override public String getSecond() { return "test-secondary.db"; }
        };
        SCOrmLiteHelper ormLiteHelper = new SCOrmLiteHelper(application, location,
                new SCDatabaseUpgradeHelper(new SCFileRepository(application, new SCAndroidObjectsFactory())));
        SCDatabaseHelper databaseHelper = new SCDatabaseHelper(ormLiteHelper, new SCDateProvider());

        // The DAO is fetched inside the task as well, so every database call in this test runs on
        // the executor's thread.
        List<RecentSearch> found = Executors.newSingleThreadExecutor().submit(() -> {
            RecentSearchDao dao = databaseHelper.getRecentSearchDao();
            // A location criterion for Berlin; it is the one criterion counted below.
            Criterion berlin = new Criterion("Berlin", "berlin", true, "berlin", null, FilterSectionKind.LOCATIONS);
            RecentSearch search = new RecentSearch(new SearchKeyword("java developer"), "Berlin", 25, 0L,
                    Collections.singletonList(new AlertCriteria(berlin)), "de");
            // A fixed date keeps the saved row the same on every run, whatever the clock says.
            search.setDate(1000L);
            dao.createOrUpdate(search);
            // The country code "de" matches the one the search was created with, so the row saved
            // above is among the results.
            return dao.getRecentSearches("de", "what");
        }).get();

        assertEquals(1, found.size());
        RecentSearch stored = found.get(0);
        assertEquals("java developer", stored.getWhat().getDescription());
        assertEquals(25, stored.getRadius());
        assertEquals(1, stored.getCriteria().size());
        assertEquals("Berlin", stored.getLocationText());
    }

    @Test
    public void storedListingIsReadBackWithItsSalaryDetailsIntegrationStatusAndEmploymentType() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        ListingMapper mapper = StartProgram.component(application, "listingMapper");
        ListingLocalRepositoryImpl repository = StartProgram.component(application, "listingLocalRepositoryImpl");
        // Only the fields asserted below are set, and the server id "4711" is the key the listing
        // is read back by.
        CachedListing listing = new CachedListing("de", "de");
        listing.setServerId("4711");
        listing.setTitle("Java Developer (m/w/d)");
        listing.setSalaryDetails(new SalaryDetailsModel(50000.0, 65000.0, "EUR", SalaryPeriod.YEARLY, SalaryEstimateType.EXACT));
        listing.setIntegrationStatus("INTEGRATED");
        listing.setEmploymentType("Full-time");
        listing.setZipAndRegion("10115 Berlin");

        ListingModel found = Executors.newSingleThreadExecutor().submit(() -> {
            // blockingAwait waits for the save to complete, so the lookup that follows on the same
            // thread sees the write.
            repository.saveListing(mapper.mapDbListing(listing)).blockingAwait();
            return repository.getListingById("4711").blockingGet();
        }).get();

        // The salary details, mapped into the database and back, are compared with equals against
        // the object set on the listing.
        assertEquals(listing.getSalaryDetails(), found.getSalaryDetails());
        assertEquals("INTEGRATED", found.getIntegrationStatus());
        assertEquals("Full-time", found.getEmploymentType());
        assertEquals("10115 Berlin", found.getZipAndRegion());
    }
}
