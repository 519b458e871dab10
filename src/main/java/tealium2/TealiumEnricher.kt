/*
 * Rewrites each Tealium event's context data into one merged map before handling. The map holds a
 * semicolon-joined list of supported tracker names, the global tracking data, the event's own
 * data, and the Adobe ECID when one is returned. The ECID provider is fetched from the Koin global
 * context once and reused.
 */
package tealium2

import adobe.tracking.AdobeEcidProvider
import tracking.core.GlobalDataProvider
import tracking.core.TrackingEnricher
import tracking.core.TrackingPlatform
import tracking.core.TrackingPlatformProvider

class TealiumEnricher(private val globalDataProvider: GlobalDataProvider) :
    TrackingEnricher<TealiumEvent>(TealiumEvent::class) {

    /**
     * Lazy, so the Koin lookup runs at the first enrichment rather than at construction.
     */
    private val clientLazy = lazy { resolveClient() }

    override suspend fun typeSafeEnrich(event: TealiumEvent): TrackingPlatformProvider {
        val adobeData = adobeContextData()
        return event.copy(
            contextData = buildPayload(
                extras = globalDataProvider.trackingData(),
                contextData = event.contextData,
                supportedTrackers = event.supportedTrackers,
                adobeData = adobeData
            )
        )
    }

    private suspend fun adobeContextData() = getClient().getECID()?.let {
        mapOf("nativeAdobeECID" to it)
    } ?: emptyMap()

    private fun resolveClient(): AdobeEcidProvider =
        org.koin.core.context.GlobalContext.get().get(AdobeEcidProvider::class, null, null)

    private fun getClient() = clientLazy.value

    private fun buildPayload(
        extras: Map<String, String>,
        contextData: Map<String, Any?>,
        supportedTrackers: Set<TrackingPlatform>,
        adobeData: Map<String, Any?>
    ): HashMap<String, Any?> = hashMapOf<String, Any?>().apply {
        put(
            "supported_trackers",
            supportedTrackers.joinToString(";", transform = ::toTrackerName)
        )
        putAll(extras)
        // Later puts win on duplicate keys: the ECID overrides event data, which overrides global
        // extras and the tracker list.
        putAll(contextData)
        putAll(adobeData)
    }

    private fun toTrackerName(platform: TrackingPlatform) = platform.name
}
