/*
 * Starts the app-wide services when the Android process starts. onCreate runs a fixed chain of
 * steps, and the order matters. initBaseScope creates the dependency scope. initSession then calls
 * DependencyInjector.injectMembers, which fills every @Inject field. Each later step reads those
 * fields, so none of them may move above initSession. On API 26 and later it also forces the two
 * notification preferences on and schedules background notifications. refWatcher is kept so that
 * getRefWatcher can return it from any Context.
 */
package com.stepstone.base.app;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.VisibleForTesting;
import android.support.multidex.MultiDexApplication;

import com.facebook.stetho.Stetho;
import com.squareup.leakcanary.RefWatcher;
import com.stepstone.base.AppConfig;
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler;
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler;
import com.stepstone.base.core.common.os.AndroidVersion;
import app.repository.PreferencesRepository;
import com.stepstone.base.domain.service.BackgroundNotificationService;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.analytics.SCTrackerConfigurator;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.leakcanary.SCLeakCanaryHelper;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

/**
 * Main application class. Takes care about initialising the logger, dependency scopes and other app-wide components.
 */
public class SCApplication extends MultiDexApplication {

    /**
     * Stays null in test builds, because initLeakCanary skips the install when AppConfig.isTest is
     * set, so getRefWatcher can return null.
     */
    protected RefWatcher refWatcher;

    @Inject SCTrackerManager trackerManager;
    @Inject SCTrackerConfigurator trackerConfigurator;
    @Inject SCLeakCanaryHelper leakCanaryHelper;
    @Inject SCSessionUtil sessionUtil;
    @Inject SCApplicationLifecycleHandler applicationLifecycleHandler;
    @Inject SCRecentSearchNotificationHandler recentSearchNotificationHandler;
    @Inject BackgroundNotificationService backgroundNotificationService;
    @Inject PreferencesRepository preferencesRepository;

    @Override
    public void onCreate() {
        super.onCreate();

        initLogger();
        initBaseScope();
        initFonts();
        // Must stay after initBaseScope, because injection needs the base scope to exist, and
        // before every step that uses an injected field.
        initSession();
        registerRecentSearchHandler();
        registerLifecycleHandler();

        initTracker();

        initLeakCanary();
        initStetho();
        initRxErrorHandler();
        // Only API 26 and later get the defaults and the scheduling, matching the @TargetApi(26)
        // on both helpers.
        if (AndroidVersion.isAtLeastO()) {
            ensureDefaultPreferences();
            startBackgroundNotifications();
        }
    }

    @TargetApi(26)
    private void ensureDefaultPreferences() {
        // Each flag is set to true whenever it reads false, so both preferences are on after every
        // start on these versions.
        if (!preferencesRepository.isRecentSearchNotificationEnabled()) {
            preferencesRepository.setRecentSearchNotificationEnabled(true);
        }

        if (!preferencesRepository.isBackgroundNotificationEnabled()) {
            preferencesRepository.setBackgroundNotificationEnabled(true);
        }
    }

    @TargetApi(26)
    private void startBackgroundNotifications() {
        backgroundNotificationService.scheduleNotifications();
    }

    public void initBaseScope() {
        DependencyInjector.createBaseScope(this);
        g.a.a_2.c("Base scope set up in Application");
    }

    private void initFonts() {
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(getResources().getString(R.string.sc_font_primary_regular))
                .setFontAttrId(R.attr.fontPath).build());
    }

    protected void initLeakCanary() {
        if (!AppConfig.isTest) {
            refWatcher = leakCanaryHelper.install(this);
        }
    }

    private void initLogger() {
        g.a.a_2.a();
    }

    protected void initStetho() {
        if (!AppConfig.isTest) {
            Stetho.initialize(
                    Stetho.newInitializerBuilder(this)
                            .enableDumpapp(
                                    Stetho.defaultDumperPluginsProvider(this))
                            .enableWebKitInspector(
                                    Stetho.defaultInspectorModulesProvider(this)
                            )
                            .build());
        }
    }

    public void initSession() {
        DependencyInjector.injectMembers(this);
        // A new session is started only when the current one has expired, so an unexpired session
        // carries over across process restarts.
        if (sessionUtil.isSessionExpired()) {
            sessionUtil.startNewSession();
        }
    }

    protected void registerLifecycleHandler() {
        registerActivityLifecycleCallbacks(applicationLifecycleHandler);
    }

    protected void registerRecentSearchHandler() {
        registerActivityLifecycleCallbacks(recentSearchNotificationHandler);
    }

    @VisibleForTesting
    public void initTracker() {
        trackerConfigurator.configure(trackerManager);
    }

    /**
     * Casts the application context, so it throws ClassCastException if the app's Application
     * class is not an SCApplication.
     */
    public static RefWatcher getRefWatcher(Context context) {
        SCApplication application = (SCApplication) context.getApplicationContext();
        return application.refWatcher;
    }

    private void initRxErrorHandler() {
        // Errors that RxJava cannot deliver to a subscriber go to this consumer instead of the
        // thread's uncaught-exception handler, so they do not crash the process.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                g.a.a_2.a(e, "Exception caught in default Rx error handler");
            }
        });
    }
}
