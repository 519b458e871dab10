/*
 * Application base that lets a subclass set up its dependencies, starts Crashlytics and Paper
 * storage, and then registers one activity lifecycle callback. That callback records each
 * GCCoreBaseActivity in the ActivityTracker by instance key. It also notes when the app goes to
 * the background and, on the next activity start, re-requests data through the subclass's
 * DataRequester once more than 30 minutes have passed. Subclasses also supply the MemoryManager
 * used when the system asks to trim memory.
 */
package co.solmetro.android.core.base;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatDelegate;

import co.solmetro.android.core.api.request.model.ApiRequest;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.core.CrashlyticsCore;

import io.fabric.sdk.android.Fabric;
import io.paperdb.Paper;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import lombok.Getter;

import shared.core.library.common.managers.ActivityTracker;
import shared.core.library.common.managers.AppComponent;
import shared.core.library.common.managers.DataRequester;
import shared.core.library.common.managers.MemoryManager;
import shared.core.library.common.managers.impl.DefaultActivityTracker;
import shared.core.library.common.requests.RequestFactory;
import shared.core.library.common.util.log.Logger;

public abstract class GCBaseApp extends Application {

    @Getter
    protected AppComponent component;
    /**
     * Log tag for the success and failure lines written by requestData.
     */
    private final String tag = GCBaseApp.class.getName();
    /**
     * Fed by the lifecycle callback below; its isInBackground answer decides when the background
     * clock starts.
     */
    private ActivityTracker activityTracker = new DefaultActivityTracker(this);

    protected abstract void setupDependencies();

    protected abstract DataRequester getDataRequester();

    protected abstract MemoryManager getMemoryManager();

    /**
     * Builds Crashlytics with its core explicitly enabled and registers it with Fabric; it is
     * protected so subclasses can replace this setup.
     */
    protected void initCrashlytics() {
        Crashlytics crashlytics = new Crashlytics.Builder()
                .core(new CrashlyticsCore.Builder().disabled(false).build())
                .build();
        Fabric.with(this, crashlytics);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // The component is null until the subclass sets it, and resources fetched before then are
        // returned unchanged.
        if (component != null) {
            component.updateResources(resources);
        }
        return resources;
    }

    @Override
    public void onCreate() {
        // Runs before super.onCreate and before the lifecycle callback is registered, so whatever
        // it prepares exists before any activity is created.
        setupDependencies();

        super.onCreate();

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        initCrashlytics();

        // Paper storage must be initialised before any Paper read or write elsewhere in the app.
        Paper.init(this);

        registerActivityLifecycleCallbacks(new ActivityLifecycleAdapter() {
            // 30 minutes is 1800 seconds.
            private final long sessionTimeoutSeconds = TimeUnit.MINUTES.toSeconds(30);
            // -1 before the first start, 0 while an activity is in the foreground, and the epoch
            // millis of the moment the app went to the background otherwise.
            private long lastActiveTime = -1;

            // A start time of 0 means the app never left the foreground, so nothing is expired.
            // With -1 on the very first start, the difference is about the whole epoch time in
            // seconds, far above 1800, so data is requested then. Example: backgrounded at t and
            // restarted at t + 1,860,000 ms gives 1860 s > 1800, which is expired; exactly 1800 s
            // is not.
            private boolean isSessionExpired(long startTime, long endTime, long timeoutSeconds) {
                if (startTime == 0) {
                    return false;
                }
                final long diff = TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
                return diff > timeoutSeconds;
            }

            private long getCurrentTimeMillis() {
                return new Date().getTime();
            }

            // Re-requests data when the app returns after being in the background longer than the timeout
            private void syncIfExpired() {
                // A null requester skips the sync even when the session is expired.
                DataRequester requestProvider = GCBaseApp.this.getDataRequester();
                if (isSessionExpired(lastActiveTime, getCurrentTimeMillis(), sessionTimeoutSeconds)
                        && requestProvider != null) {
                    GCBaseApp.this.requestData(requestProvider);
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Only GCCoreBaseActivity instances are tracked, keyed by getInstanceKey; the same
                // key is used for removal on destroy.
                if (activity instanceof GCCoreBaseActivity) {
                    final GCCoreBaseActivity coreBaseActivity = (GCCoreBaseActivity) activity;
                    activityTracker.add(coreBaseActivity.getInstanceKey(), coreBaseActivity);
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (activity instanceof GCCoreBaseActivity) {
                    final GCCoreBaseActivity coreBaseActivity = (GCCoreBaseActivity) activity;
                    activityTracker.remove(coreBaseActivity.getInstanceKey(), coreBaseActivity);
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                super.onActivityStarted(activity);
                // Checks expiry before resetting the clock. Setting it to 0 afterwards makes
                // further starts within the foreground skip the sync.
                syncIfExpired();
                lastActiveTime = 0;
            }

            @Override
            public void onActivityStopped(Activity activity) {
                super.onActivityStopped(activity);
                // The time is recorded only when the tracker reports the whole app in the
                // background, so moving between activities does not start the timeout.
                if (GCBaseApp.this.getActivityTracker().isInBackground()) {
                    lastActiveTime = getCurrentTimeMillis();
                }
            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Delegates on every trim level; the subclass must return a non-null MemoryManager.
        getMemoryManager().trimMemory();
    }

    public ActivityTracker getActivityTracker() {
        return activityTracker;
    }

    /**
     * Builds one request from RequestFactory and subscribes to it, logging its method name on
     * success or failure. Errors are consumed by the logging handler, and the subscription is not
     * kept or disposed here.
     */
    protected void requestData(DataRequester requestProvider) {
        final ApiRequest apiRequest = RequestFactory.create();
        String requestName = apiRequest.getHeader().getMethod().getName();
        requestProvider.request(apiRequest).subscribe(
                commonApplicationStatusResponse -> Logger.info(tag, "Success: " + requestName),
                throwable -> Logger.warn(tag, "Failed: " + requestName)
        );
    }
}
