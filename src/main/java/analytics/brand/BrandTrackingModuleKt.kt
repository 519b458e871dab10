/*
 * Builds the Koin module that each brand factory hands its settings to. Each of the first five
 * singletons takes a client resolved from Koin, configures it with the brand's settings and wraps
 * it in an event handler. The Brand singleton then gathers those five handlers into one tracker
 * list, with a Tealium enricher reading the global data provider. Only the Adobe singleton is
 * built when Koin starts; the others are built on first request.
 */
package analytics.brand

import adobe.tracking.AdobeClient
import adobe.tracking.AdobeConfiguration
import adobe.tracking.AdobeEcidProvider
import adobe.tracking.AdobeEventHandler
import analytics.AdjustConfiguration
import analytics.AdjustToken
import analytics.AnalyticsClient
import analytics.AnalyticsEventHandler
import app.coroutines.AppCoroutineScope
import app.facebook.FacebookClient
import app.facebook.FacebookConfiguration
import app.facebook.FacebookEventTracker
import kotlinx.coroutines.launch
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import session2.SessionIdSource
import tealium2.TealiumClient
import tealium2.TealiumConfiguration
import tealium2.TealiumEnricher
import tealium2.TealiumEventHandler
import tracking.core.GlobalDataProvider
import tracking.firebase.FirebaseConfiguration
import tracking.firebase.FirebaseEventHandler
import tracking.firebase.FirebaseTracker

/**
 * initialize tracking pipeline
 * should be called from every BrandXTracking
 */
fun createBrandTrackingModule(
    adjustConfiguration: AdjustConfiguration,
    adjustToken: AdjustToken,
    tealiumConfiguration: TealiumConfiguration,
    firebaseConfiguration: FirebaseConfiguration,
    adobeConfiguration: AdobeConfiguration,
    globalDataProvider: GlobalDataProvider,
): Module =
    module {
        // The Adjust client is initialized with both configuration and token before the handler is
        // built, so the handler always wraps an initialized client.
        single { createAdjustTracker(adjustConfiguration, adjustToken, get()) }

        single { createTealiumTracker(tealiumConfiguration, get()) }

        single { createFirebaseTracker(firebaseConfiguration, get()) }

        // This singleton holds the FacebookEventTracker that Brand later resolves.
        single { createAnalyticsTracker(get()) }

        // Eager creation starts Adobe setup and the ECID fetch when Koin starts, not when the
        // first event is tracked.
        single(createdAtStart = true) { createAdobeAnalytics(adobeConfiguration, get()) }

        // Resolving this singleton forces creation of every tracker handler above.
        single { createGlobalTrackingRegistry(globalDataProvider) }
    }

private fun createAdjustTracker(
    adjustConfiguration: AdjustConfiguration,
    adjustToken: AdjustToken,
    adjustClient: AnalyticsClient
): AnalyticsEventHandler {
    adjustClient.initialize(adjustConfiguration, adjustToken)
    return AnalyticsEventHandler(adjustClient, adjustConfiguration, adjustToken)
}

private fun createTealiumTracker(
    tealiumConfiguration: TealiumConfiguration,
    tealiumClient: TealiumClient
): TealiumEventHandler {
    tealiumClient.configure(tealiumConfiguration)
    return TealiumEventHandler(tealiumClient)
}

private fun createFirebaseTracker(
    firebaseConfiguration: FirebaseConfiguration,
    firebaseTracker: FirebaseTracker
): FirebaseEventHandler {
    firebaseTracker.configure(firebaseConfiguration)
    return FirebaseEventHandler(firebaseTracker)
}

private fun Scope.createAnalyticsTracker(
    facebookClient: FacebookClient
): FacebookEventTracker {
    // A default FacebookConfiguration is applied before wrapping the client; SessionIdSource must
    // be registered in Koin, or resolution fails.
    facebookClient.configure(FacebookConfiguration())
    return FacebookEventTracker(
        facebookClient,
        get<SessionIdSource>()
    )
}

private fun Scope.createAdobeAnalytics(
    adobeConfiguration: AdobeConfiguration,
    adobeClient: AdobeClient,
): AdobeEventHandler {
    val adobeEcidProvider = get<AdobeEcidProvider>()

    val coroutineScope = get<AppCoroutineScope>()
    // setUp runs before getECID inside the coroutine, but the handler below is returned without
    // waiting for either.
    coroutineScope.launch {
        adobeClient.setUp(adobeConfiguration)
        adobeEcidProvider.getECID()
    }
    return AdobeEventHandler(adobeClient, adobeConfiguration)
}

private fun Scope.createGlobalTrackingRegistry(
    globalDataProvider: GlobalDataProvider
): Brand {

    return Brand(
        trackers = listOf(
            get<AdobeEventHandler>(),
            get<FirebaseEventHandler>(),
            get<AnalyticsEventHandler>(),
            get<TealiumEventHandler>(),
            get<FacebookEventTracker>(),
        ),
        enrichers = listOf(
            TealiumEnricher(globalDataProvider)
        )
    )
}
