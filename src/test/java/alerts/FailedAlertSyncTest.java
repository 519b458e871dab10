package alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.stepstone.base.db.SCDatabaseHelper;
import com.stepstone.base.db.model.Alert;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.db.model.SearchKeyword;
import com.stepstone.base.db.model.SyncStatus;
import com.stepstone.base.util.fcm.SCFirebaseMessagingListenerService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import backend.BackendServer;
import start.StartProgram;

/**
 * Job "failed-alert retry": an alert whose create failed (saved with CREATION_FAILED) is retried by the sync
 * (SCSyncFailedAlertsUseCase, work sync_failed) at the program's start (SCRequestAlertsSyncTask) and when Firebase hands
 * over a new token; once the device can register, it reaches the backend and is stored under the backend's id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = push.ShadowPlayServices.class)
public class FailedAlertSyncTest {

    @After
    public void stopKoin() throws Exception {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void failedCreateIsSentAgainOnStart() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            Alert alert = new Alert(new SearchKeyword("Java"), "Berlin", 25, 0, Collections.emptyList(), AlertFrequency.INSTANTLY, true);
            alert.setAlertId("local-1");
            alert.setCountryCode("de");
            alert.setStatus(SyncStatus.CREATION_FAILED);
            SCDatabaseHelper database = StartProgram.component(application, "databaseHelper");
            Thread insert = new Thread(() -> database.getAlertDao().createOrUpdate(alert));
            insert.start();
            insert.join();

            Intent launcher = StartProgram.intentFor(application, "");
            launcher.setClassName(application, StartProgram.resolve(application, launcher).targetActivity);
            Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName()), launcher).setup();
            StartProgram.awaitNextActivity(application, 8_000);
            // Without an FCM token the device can't register: the retry fails and the alert stays failed.
            AlertsTabTest.runScheduledJobs(application);
            AlertsTabTest.settle();
            assertEquals(SyncStatus.CREATION_FAILED, AlertsTabTest.stored(application).get(0).getStatus());
            assertTrue(backend.alerts().isEmpty());

            // Firebase hands over a token: the service stores it and syncs the failed alerts again.
            Robolectric.buildService(SCFirebaseMessagingListenerService.class,
                    new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1")).create().startCommand(0, 1);
            AlertsTabTest.settle();
            AlertsTabTest.runScheduledJobs(application);
            AlertsTabTest.settle();

            Map<String, Map<String, String>> alerts = backend.alerts();
            assertEquals(alerts.toString(), 1, alerts.size());
            assertEquals("Java", alerts.values().iterator().next().get("what"));
            List<Alert> stored = AlertsTabTest.stored(application);
            assertEquals(1, stored.size());
            assertEquals(alerts.keySet().iterator().next(), stored.get(0).getAlertId());
            assertEquals(SyncStatus.SYNCED, stored.get(0).getStatus());
        } finally {
            backend.stop();
        }
    }
}
