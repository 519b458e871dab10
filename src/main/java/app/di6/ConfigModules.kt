/*
 * Builds the app's Koin module in one pass. It pulls in coreModule's default clients and adds any
 * client instances the configuration supplies. It then registers the Adobe ECID and session-ID
 * singles, includes one brand tracking module chosen by appInfo.appBrand, and ends with the
 * TrackingEnvironment single. Each single here resolves its get() calls by type when it is first
 * requested, not in the order the definitions appear.
 */
package app.di6

import adobe.tracking.AdobeClient
import adobe.tracking.AdobeEcidProvider
import analytics.AnalyticsClient
import analytics.brand.BrandVariantAFactory
import analytics.brand.BrandVariantBFactory
import analytics.brand.BrandVariantCFactory
import analytics.brand.BrandVariantDFactory
import analytics.brand.createBrandOneTrackingModule
import analytics.brand.createBrandThreeTrackingModule
import analytics.brand.createBrandTwoTrackingModule
import analytics.brand.createEurTrackingModule
import app.config2.AppBrand
import app.config2.AppInfo
import app.facebook.FacebookClient
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import session2.NoOpSessionIdGenerator
import session2.SessionIdGenerator
import session2.SessionIdProvider
import session2.SessionIdSource
import tealium2.TealiumClient
import tracking.core.FeatureResolver
import tracking.core.TrackingEnvironment
import tracking.core.getCurrentTimestamp
import tracking.firebase.FirebaseTracker

/**
 * appInfo picks the brand module and is passed to it along with configuration, which also supplies
 * the optional client providers read below.
 */
public fun appModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
): Module = module { defineConfigModules(configuration, appInfo) }

private fun Module.defineConfigModules(
    configuration: FeatureResolver,
    appInfo: AppInfo
) {
    // Each non-null provider below adds a second definition for a type coreModule already defines.
    // Those types are TealiumClient, AnalyticsClient, FirebaseTracker, FacebookClient and
    // AdobeClient. Which instance get() returns for each of them rests on how Koin handles the
    // duplicate definition.
    includes(coreModule())

    // Optional client implementations supplied by the configuration
    configuration.clientProviders.tealiumClientProvider?.also { provider ->
        single { provideCustomTracker(provider) }
    }
    configuration.clientProviders.analyticsClientProvider?.also { provider ->
        single { provideCustomCrashReporter(provider) }
    }
    configuration.clientProviders.firebaseTrackerProvider?.also { provider ->
        single { provideCustomSessionManager(provider) }
    }
    configuration.clientProviders.facebookClientProvider?.also { provider ->
        single { provideCustomNetworkClient(provider) }
    }
    configuration.clientProviders.adobeClientProvider?.also { provider ->
        single { provideCustomJobsCache(provider) }
    }

    // AdobeEcidProvider gets whichever AdobeClient definition Koin resolves, either from
    // coreModule or from adobeClientProvider.
    single { provideCachedJobs() }
    single { provideFilterPolicy() }
    single { provideRecordSource() }

    // The when is an expression, so it must cover every AppBrand value, and adding a brand without
    // a branch stops compilation; exactly one brand module is included per app.
    includes(
        when (appInfo.appBrand) {
            AppBrand.PNET -> createBrandTwoTrackingModule(appInfo, configuration)
            AppBrand.TOTAL_JOBS -> createBrandThreeTrackingModule(appInfo, configuration)
            AppBrand.CW_JOBS -> BrandVariantAFactory.create(appInfo, configuration)
            AppBrand.CATERER -> BrandVariantBFactory.create(appInfo, configuration)
            AppBrand.IRISH_JOBS -> BrandVariantCFactory.create(appInfo, configuration)
            AppBrand.JOBS_IE -> BrandVariantDFactory.create(appInfo, configuration)
            AppBrand.NI_JOBS -> createBrandOneTrackingModule(appInfo, configuration)
            AppBrand.STEPSTONE -> createEurTrackingModule(appInfo, configuration)
        }
    )

    // Registering this after the brand module does not affect resolution: dispatchers and appBrand
    // are looked up by type when the environment is first created.
    single { provideJobSync() }
}

/**
 * Each provideCustom function calls its lambda once, when its single is first created, and casts
 * the result. A null or an object of another type makes that first get() throw, rather than
 * failing when the module is built.
 */
private fun provideCustomTracker(provider: () -> Any?): TealiumClient =
    provider() as TealiumClient

private fun provideCustomCrashReporter(provider: () -> Any?): AnalyticsClient =
    provider() as AnalyticsClient

private fun provideCustomSessionManager(provider: () -> Any?): FirebaseTracker =
    provider() as FirebaseTracker

private fun provideCustomNetworkClient(provider: () -> Any?): FacebookClient =
    provider() as FacebookClient

private fun provideCustomJobsCache(provider: () -> Any?): AdobeClient =
    provider() as AdobeClient

private fun Scope.provideCachedJobs(): AdobeEcidProvider =
    AdobeEcidProvider(adobeClient = get())

/**
 * timeProvider is a function reference, so each call reads the current time instead of a value fixed at
 * construction.
 */
private fun Scope.provideFilterPolicy(): SessionIdSource =
    SessionIdProvider(
        storageHandler = get(),
        sessionIdGenerator = get(),
        timeProvider = ::getCurrentTimestamp
    )

/**
 * This is the SessionIdGenerator that provideFilterPolicy receives through sessionIdGenerator = get().
 */
private fun Scope.provideRecordSource(): SessionIdGenerator =
    NoOpSessionIdGenerator()

private fun Scope.provideJobSync(): TrackingEnvironment =
    TrackingEnvironment(
        dispatchers = get(),
        appBrand = get()
    )
