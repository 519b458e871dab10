package tracking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository;
import com.stepstone.base.util.analytics.SCTrackerManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import start.StartProgram;
import timber.log.Timber;

/**
 * Job "install referrer": the referrer fetch the tracker configuration ends with at start (SCTrackerManager.flushReferrer)
 * asks Google Play's referrer service and hands the referrer to the active trackers (Adobe logs it), once per install.
 * Robolectric's device has no Play Store when the application starts, so that first try ends as "service unavailable";
 * here the device gets a Play Store and the install is fresh again (the flag cleared) before the fetch runs.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallReferrerTest {

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
        Timber.uprootAll();
    }

    @Test
    public void playStoreReferrerReachesTheTrackers() throws Exception {
        BackendServer backend = BackendServer.start(0);
        try {
            Application application = RuntimeEnvironment.getApplication();
            StartProgram.host(application, backend);
            PackageInfo store = new PackageInfo();
            store.packageName = "com.android.vending";
            store.versionCode = 80837300;
            store.applicationInfo = new ApplicationInfo();
            store.applicationInfo.packageName = store.packageName;
            shadowOf(application.getPackageManager()).installPackage(store);
            ComponentName service = new ComponentName(store.packageName, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
            shadowOf(application.getPackageManager()).addServiceIfNotPresent(service);
            shadowOf(application.getPackageManager()).addIntentFilterForService(service,
                    new IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"));
            shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), service,
                    new IGetInstallReferrerService.Stub() {
                        @Override
                        public Bundle c(Bundle request) {
                            Bundle answer = new Bundle();
                            answer.putString("install_referrer", "utm_source=" + request.getString("package_name"));
                            return answer;
                        }
                    });
            SCSharedPreferencesRepository preferences = StartProgram.component(application, "sharedPreferencesRepository");
            // the try at start found no Play Store: marked as done, not retried
            assertTrue(preferences.getBoolean("referrerHasBeenProcessed", false));
            preferences.setBoolean("referrerHasBeenProcessed", false);
            List<String> log = new ArrayList<>();
            Timber.plant(new Timber.DebugTree() {
                @Override
                protected void log(int priority, String tag, String message, Throwable t) {
                    log.add(message);
                }
            });

            ((SCTrackerManager) StartProgram.component(application, "trackerManager")).flushReferrer();
            shadowOf(Looper.getMainLooper()).idle();

            assertTrue(log.toString(), log.contains("Processing install referrer: utm_source=" + application.getPackageName()));
            assertTrue(preferences.getBoolean("referrerHasBeenProcessed", false));
        } finally {
            backend.stop();
        }
    }
}
