package tracking.core

import analytics.brand.Brand
import app.coroutines.CoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The entry point of the tracking pipeline: on creation it registers the brand's trackers and
 * enrichers in [TrackingRegistry]; [handle] then dispatches each event source off the caller's
 * thread, and [appendTrackingIdentity] adds the Adobe identity to a web URL.
 */
class TrackingEnvironment(
    dispatchers: CoroutineDispatchers,
    appBrand: Brand,
) {
    private val scope = CoroutineScope(SupervisorJob() + dispatchers.io)

    init {
        TrackingRegistry.addTrackers(appBrand.trackers)
        TrackingRegistry.addEnrichers(appBrand.enrichers)
        TrackingRegistry.initialized = true
    }

    fun handle(source: EventSource) {
        scope.launch { TrackingRegistry.handle(source) }
    }

    suspend fun appendTrackingIdentity(url: String): String = TrackingRegistry.appendIdentityToURL(url)
}
