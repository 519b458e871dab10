package tracking.enrich

import app.tracking6.EventData
import app.tracking6.EventSender
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/**
 * TypeSafeEnricher accepts [EventData] and returns [EventData].
 * Events that are not of type [T] are returned unchanged.
 */
abstract class TypeSafeEnricher<T : EventData>(
    private val kClass: KClass<T>
) : EventSender {

    override suspend fun enrich(event: EventData): EventData {
        // safeCast yields null for events that are not instances of T (subtypes do match), so
        // those pass through unchanged.
        val targetType = kClass.safeCast(event)
        return if (targetType != null) typeSafeEnrich(targetType) else event
    }

    /**
     * Enriches [event] and returns the enriched EventData (or the same unchanged)
     */
    protected abstract suspend fun typeSafeEnrich(event: T): EventData
}
