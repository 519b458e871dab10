package tracking;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.experiments.FeatureFlag;
import app.repository.EventTrackingRepository;
import com.fasterxml.jackson.databind.JsonNode;
import com.stepstone.base.data.repository.SCRemoteConfigPreferencesRepositoryImpl;
import com.stepstone.installed.HiltApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "events reporter": with Remote Config's ssa_tracking on, the trackers configured at start include SSA; the listing
 * ids of a page of an alert's results (what JobSearchResultListFromAlertViewModel hands the tracking repository per
 * further page) are POSTed by the events reporter in a batch to ssa (R.string.sc_settings_ssa_base_url names the
 * example host ssa.jobs.example, which the JVM's proxy setting, as a device's would, points at the stand-in).
 */
@RunWith(RobolectricTestRunner.class)
public class EventsReporterTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void listingsShownAreSentToSsa() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            // Stored as the Remote Config worker stores a fetched flag; the trackers are configured with it at start.
            ((SCRemoteConfigPreferencesRepositoryImpl) StartProgram.component(application, "remoteConfigPreferencesRepository"))
                    .setFeatureEnabled(FeatureFlag.SSA_TRACKING, true);
            ((HiltApplication) application).initTracker();
            ((EventTrackingRepository) StartProgram.component(application, "eventTrackingRepository"))
                    .trackListingIds(new String[] {"100001", "100002"});

            // The reporter sends a batch when its time window (10 s) ends.
            for (long end = System.currentTimeMillis() + 15_000; backend.ssaEvents().isEmpty() && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
            }
            List<JsonNode> events = backend.ssaEvents();
            assertEquals(events.toString(), 1, events.size());
            assertEquals("SearchPaging", events.get(0).path("eventName").asText());
            assertEquals("[\"100001\",\"100002\"]", events.get(0).path("listingIds").toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void jobSavedFromResultsCarriesTheSearchId() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            ((SCRemoteConfigPreferencesRepositoryImpl) StartProgram.component(application, "remoteConfigPreferencesRepository"))
                    .setFeatureEnabled(FeatureFlag.SSA_TRACKING, true);
            ((HiltApplication) application).initTracker();
            EventTrackingRepository tracking = (EventTrackingRepository) StartProgram.component(application, "eventTrackingRepository");
            // A page of results is shown, then one of its jobs is saved from the result list.
            tracking.trackListingIds(new String[] {"100001", "100002"});
            tracking.trackJobAdEvent("100001", null, null, null, null, null,
                    SearchSource.SearchResultsSource.Companion.getInstance(), null, Collections.emptySet());

            for (long end = System.currentTimeMillis() + 15_000; backend.ssaEvents().size() < 2 && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
            }
            List<JsonNode> events = backend.ssaEvents();
            assertEquals(events.toString(), 2, events.size());
            assertEquals("ListingSave", events.get(1).path("eventName").asText());
            assertEquals(events.toString(), events.get(0).path("eventId").asText(), events.get(1).path("searchUUID").asText());
        } finally {
            backend.stop();
        }
    }
}
