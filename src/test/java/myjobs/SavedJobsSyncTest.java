/*
 * Checks that saved jobs already held by the local backend for the account reach the app's
 * favourites table after a sign-in made while My jobs is showing. Each test first posts saves
 * straight to the backend's saved-jobs-by-legacy-id endpoint over java.net.http. signInOnMyJobs
 * then starts home, selects My jobs, logs the session in and sends the login broadcast. After that
 * the test polls the database. The second test runs under Europe/Berlin and compares a cached
 * listing's stored datePosted with the backend's reported instant in epoch milliseconds; the
 * previous default zone is restored in finally.
 */
package myjobs;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.stepstone.base.core.bottomnavigation.presentation.view.BottomNavigationActivity;
import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.borowf01.R;
import com.stepstone.installed.presentation.SCHomeIntentFactoryImpl;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Executors;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "saved-jobs sync": jobs saved on the account elsewhere (held by the stand-in) land in the favourites table when the
 * user signs in while home's My jobs tab is open (the login broadcast a finished sign-in sends).
 */
@RunWith(RobolectricTestRunner.class)
public class SavedJobsSyncTest {

    @After
    public void stopKoin() {
        // Stops the global Koin context so the next test's application can start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void savedJobsOfTheAccountArriveAfterLogin() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            // Each id is saved through an empty-body POST before the app starts, so the account
            // already holds both jobs; the responses are discarded.
            for (String id : new String[] {"100010", "100027"}) {
                HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/" + id))
                        .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.discarding());
            }
            Application application = RuntimeEnvironment.getApplication();
            SCDatabaseHelper database = signInOnMyJobs(application, backend);
            Set<String> saved = new TreeSet<>();
            // Each round clears the set and rebuilds it from a full table read, so the loop ends
            // once two distinct ids are present, or after 100 × 50 ms.
            for (int i = 0; i < 100 && saved.size() < 2; i++) {
                StartProgram.awaitNextActivity(application, 50);
                saved.clear();
                List<Favourite> rows = Executors.newSingleThreadExecutor().submit(() -> database.getSavedListingDao().queryForAll()).get();
                rows.forEach(row -> saved.add(row.getListingServerId()));
            }
            // A set comparison ignores order and duplicate rows, but a missing id or any third id
            // fails.
            assertEquals(Set.of("100010", "100027"), saved);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void savedJobPostedDateKeepsItsInstantOutsideUtc() throws Exception {
        // The previous default zone is kept here and put back in the finally block.
        java.util.TimeZone zone = java.util.TimeZone.getDefault();
        // A zone whose offset from UTC is one or two hours, so a parse that drops or misapplies
        // the offset changes the epoch value by 3,600,000 or 7,200,000 ms.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Europe/Berlin"));
        BackendServer backend = BackendServer.start(0);
        try {
            HttpClient http = HttpClient.newHttpClient();
            http.send(HttpRequest.newBuilder(URI.create(backend.baseUrl() + "sp/api/members-area-bff/v1/saved-jobs-by-legacy-id/100010"))
                    .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.discarding());
            // Reads the first item's datePosted as text from the backend's saved-jobs list;
            // Jackson's path calls do not throw on missing fields.
            String posted = new com.fasterxml.jackson.databind.ObjectMapper().readTree(http.send(HttpRequest.newBuilder(
                    URI.create(backend.baseUrl() + "sp/api/members-area-bff/v1/saved-jobs")).build(), HttpResponse.BodyHandlers.ofString()).body())
                    .path("items").path(0).path("datePosted").asText();
            Application application = RuntimeEnvironment.getApplication();
            SCDatabaseHelper database = signInOnMyJobs(application, backend);
            // Polls until the favourites table holds any row, up to 100 × 50 ms.
            for (int i = 0; i < 100 && Executors.newSingleThreadExecutor().submit(() -> database.getSavedListingDao().queryForAll()).get().isEmpty(); i++) {
                StartProgram.awaitNextActivity(application, 50);
            }
            // The cached listing is looked up by server id "100010" and country "de".
            com.stepstone.base.db.model.CachedListing row = Executors.newSingleThreadExecutor()
                    .submit(() -> database.getListingDao().queryForServerIdAndCountry("100010", "de")).get();
            // The expected string is the instant's epoch milliseconds in decimal, so the stored
            // value must name the same moment whatever the default zone.
            assertEquals(String.valueOf(java.time.Instant.parse(posted).toEpochMilli()), row.getDatePosted());
        } finally {
            backend.stop();
            // Runs after backend.stop, so the zone is restored even when an assertion or the
            // server fails.
            java.util.TimeZone.setDefault(zone);
        }
    }

    /** Opens home's My jobs tab, then signs in as a finished sign-in does (its login broadcast); returns the app's database. */
    private static SCDatabaseHelper signInOnMyJobs(Application application, BackendServer backend) throws Exception {
        // Called before the home activity is built, in the same order as the other tests.
        StartProgram.host(application, backend);
        BottomNavigationActivity activity = Robolectric.buildActivity(BottomNavigationActivity.class,
                new SCHomeIntentFactoryImpl(application).createReferrerIntent(application, null, null)).setup().get();
        StartProgram.awaitNextActivity(application, 5_000);
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigation_myjobs);
        StartProgram.awaitNextActivity(application, 2_000);

        ((SCSessionUtil) StartProgram.component(application, "sessionUtil")).login(null);
        // LocalBroadcastManager delivers within this process only; the action string has to match
        // the receiver's filter exactly.
        LocalBroadcastManager.getInstance(application).sendBroadcast(new Intent("com.stepstone.base.USER_LOGGED_IN_EVENT"));
        // The database is fetched from the app's own components, so the test reads the same helper
        // the sync writes through.
        return StartProgram.component(application, "databaseHelper");
    }
}
