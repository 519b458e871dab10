/*
 * Android Application base that sets up the app's injected services at startup and gives
 * WorkManager a configuration built on the injected worker factory. onCreate sets up logging,
 * calls the onPreInit hook, then initApp. initApp runs the one-time setup in initialize and
 * schedules a periodic remote-config worker. Afterwards it starts the SDK and Koin with an AppInfo
 * and a tracking FeatureResolver, both built from the injected providers. Every lateinit field
 * must be set before initApp runs, or its first read throws UninitializedPropertyAccessException.
 */
package com.stepstone.base.app

import android.app.Application
import android.content.pm.ApplicationInfo
import android.util.Log
import android.webkit.WebView
import androidx.work.Configuration
import background.NotificationHelper
import background.FeatureResolver
import io.reactivex.plugins.RxJavaPlugins
import com.fasterxml.jackson.databind.ObjectMapper
import com.stepstone.base.app.lifecycle.SCApplicationLifecycleHandler
import com.stepstone.base.app.lifecycle.SCRecentSearchNotificationHandler
import com.stepstone.base.common.initializer.installid.InstallIdProvider
import com.stepstone.base.common.initializer.state.task.remoteconfig.RemoteConfigInitializationWorker
import com.stepstone.base.network.generic.JsonRequest
import com.stepstone.base.util.HostProvider
import com.stepstone.base.util.analytics.SCTrackerConfigurator
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.context.ApplicationContextProvider
import app.common.check.TrackingParamsProvider
import app.config2.AppBrand
import app.config2.AppInfo
import app.config2.Environment
import app.config2.Platform
import app.experiments.FeatureFlag
import javax.inject.Inject
import labels.TitledItem
import logging.Logger
import app.repository.PreferencesRepository
import app.settings.HostResourceIds
import app.startup.AppStartup
import app.startup.KoinStartup
import systeminfo.SystemInfoProvider
import tracking.core.GlobalDataProvider
import androidx.work.WorkManager
import androidx.work.PeriodicWorkRequest
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkerFactory
import java.util.concurrent.TimeUnit

abstract class SCBaseApplication : Application(), Configuration.Provider {

    @Inject
    lateinit var userSettingsRepository: TitledItem

    @Inject
    lateinit var objectMapper: ObjectMapper

    @Inject
    lateinit var recentSearchNotificationHandler: SCRecentSearchNotificationHandler

    @Inject
    lateinit var workManagerWorkerFactory: WorkerFactory

    @Inject
    lateinit var applicationContextProvider: ApplicationContextProvider

    @Inject
    lateinit var hostProvider: HostProvider

    @Inject
    lateinit var backgroundNotificationService: NotificationHelper

    @Inject
    lateinit var trackerConfigurator: SCTrackerConfigurator

    @Inject
    lateinit var trackerManager: SCTrackerManager

    @Inject
    lateinit var applicationLifecycleHandler: SCApplicationLifecycleHandler

    @Inject
    lateinit var trackingParamsProvider: TrackingParamsProvider

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var installIdProvider: InstallIdProvider

    @Inject
    lateinit var systemInfoProvider: SystemInfoProvider

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    lateinit var workManager: WorkManager

    /**
     * WorkManager reads this when it initializes on demand, and it reads workManagerWorkerFactory,
     * so it must not be requested before injection; only ERROR-level WorkManager logs are emitted.
     */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setMinimumLoggingLevel(Log.ERROR)
            .setWorkerFactory(workManagerWorkerFactory)
            .build()

    /**
     * The repeat period is 10800 seconds, which is three hours.
     */
    private fun createRemoteConfigWorkRequest() =
        PeriodicWorkRequest.Builder(
            RemoteConfigInitializationWorker::class.java,
            10800L,
            TimeUnit.SECONDS
        ).build()

    open fun initFirebaseRemoteConfig() {
        Logger.debug("initFirebaseRemoteConfig")
        // A fixed unique name with REPLACE means each launch cancels any existing chain under that
        // name and enqueues a new one, so only one such periodic job exists and its schedule
        // restarts on every app start.
        workManager.enqueueUniquePeriodicWork(
            "RemoteConfigInitializationWorker",
            ExistingPeriodicWorkPolicy.REPLACE,
            createRemoteConfigWorkRequest()
        )
    }

    /**
     * Empty by default; onCreate calls it after logging setup and before initApp, so an override
     * runs ahead of every step that reads an injected field.
     */
    protected open fun onPreInit() {}

    open fun initWebViewDebugging() {
        // Tests the debuggable bit of the application flags; on non-debuggable builds the block is
        // skipped and WebView debugging is left untouched.
        if ((0 != applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE)) {
            WebView.setWebContentsDebuggingEnabled(featureResolver.isEnabled(FeatureFlag.WEB_CONTENTS_DEBUGGING))
        }
    }

    protected open fun initBackgroundNotifications() {
        backgroundNotificationService.initNotificationChannels()
    }

    protected open fun registerRecentSearchHandler() {
        registerActivityLifecycleCallbacks(recentSearchNotificationHandler)
    }

    protected open fun registerLifecycleHandler() {
        registerActivityLifecycleCallbacks(applicationLifecycleHandler)
    }

    open fun initTracker() {
        trackerConfigurator.configure(trackerManager)
    }

    open fun initApp() {
        initialize()
        initFirebaseRemoteConfig()
    }

    /**
     * Every step here reads an injected field, so this may only run after injection has completed.
     */
    open fun initialize() {
        JsonRequest.setSharedMapper(objectMapper)
        registerRecentSearchHandler()
        registerLifecycleHandler()
        initBackgroundNotifications()
        initTracker()
        initRxErrorHandler()
        initWebViewDebugging()
    }

    override fun onCreate() {
        super.onCreate()
        Logger.debug("SCBaseApplication:onCreate")
        initLogging()
        onPreInit()
        initApp()

        AppStartup.initializeSdk(this)

        // Both arguments are built before startKoin is called, so an unsupported brand throws out
        // of onCreate at this point and Koin is never started.
        KoinStartup.startKoin(
            appInfo = createAppConfig(),
            trackingConfiguration = createTrackingParams(),
        )
    }

    private fun initLogging() {
        Logger.setup()
    }

    private fun initRxErrorHandler() {
        val onError = { throwable: Throwable ->
            Logger.error(throwable, LOG_TAG_RX_ERROR_HANDLER)
        }
        // Replaces RxJava's global handler, so errors routed to RxJavaPlugins are logged with the
        // tag below instead of being rethrown on the current thread, which by default crashes the
        // app.
        RxJavaPlugins.setErrorHandler {
            onError(it)
        }
    }

    /**
     * Compares the host app name resource with each AppBrand's appName; the first match wins, and
     * no match throws IllegalStateException.
     */
    private fun findSupportedBrand(): AppBrand {
        val appName = getString(HostResourceIds.settings_host_app_name)
        return AppBrand.entries.firstOrNull {
            it.appName == appName
        } ?: throw IllegalStateException("Provided brand is not supported")
    }

    /**
     * The providers are function references, so their values are read each time they are asked
     * for, while installId is read once here; consent is always reported as given.
     */
    private fun createAppConfig() = AppInfo(
        appBrand = findSupportedBrand(),
        environment = resolveEnvironment(),
        platform = Platform.ANDROID,
        countryProvider = ::resolveUserId,
        languageProvider = ::resolveSystemVersion,
        consentGivenProvider = ::alwaysEnabled,
        installId = resolveInstallId(),
        version = "294.0.0",
        isDebug = false,
    )

    /**
     * Feeds countryProvider with the title of the injected TitledItem.
     */
    private fun resolveUserId(): String {
        return userSettingsRepository.title
    }

    /**
     * Feeds languageProvider with the language reported by systemInfoProvider.
     */
    private fun resolveSystemVersion(): String {
        return systemInfoProvider.language
    }

    private fun resolveEnvironment(): Environment {
        val url = preferencesRepository.getHost("")
        // Picks the environment from the stored host's prefix: a host beginning with "tjgdev"
        // gives Dev, "tjgpat" or "next" gives Pat, and any other value falls through to Prod.
        return when {
            url.startsWith("tjgdev") -> Environment.Dev
            url.startsWith("tjgpat") -> Environment.Pat
            url.startsWith("next") -> Environment.Pat
            else -> Environment.Prod
        }
    }

    private fun resolveInstallId(): String {
        return installIdProvider.installId
    }

    private fun alwaysEnabled() = true

    /**
     * The user id reference is called on each use, so the latest tracking value is returned;
     * global data is always an empty map.
     */
    private fun createTrackingParams() = tracking.core.FeatureResolver(
        userIdProvider = ::resolveTrackingValue,
        globalDataProvider = GlobalDataProvider { emptyMap() },
    )

    private fun resolveTrackingValue(): String {
        return trackingParamsProvider.getTrackingValue()
    }

    private companion object {
        /**
         * Used as the message for Logger.error on every error caught by the Rx handler.
         */
        const val LOG_TAG_RX_ERROR_HANDLER = "Exception caught in default Rx error handler"
    }
}
