package tracking.core

import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/**
 * An [Enricher] that enriches only the payloads of type [T]; other payloads pass unchanged.
 */
abstract class TrackingEnricher<T : TrackingPlatformProvider>(
    private val kClass: KClass<T>
) : Enricher {

    override suspend fun enrich(data: TrackingPlatformProvider): TrackingPlatformProvider =
        kClass.safeCast(data)?.let { typeSafeEnrich(it) } ?: data

    protected abstract suspend fun typeSafeEnrich(event: T): TrackingPlatformProvider
}
