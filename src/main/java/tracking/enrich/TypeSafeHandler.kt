package tracking.enrich

import app.tracking6.EventData
import app.tracking6.EventSink
import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/**
 * TypeSafeHandler accepts [EventData] and passes only events of type [T] to [handle].
 */
abstract class TypeSafeHandler<T : EventData>(
    private val kClass: KClass<T>
) : EventSink {

    override suspend fun send(event: EventData) {
        // Events that are not instances of T, or of a subtype of T, are silently dropped.
        val targetType = kClass.safeCast(event)
        if (targetType != null) {
            handle(targetType)
        }
    }

    /**
     * Processes [event]
     */
    protected abstract fun handle(event: T)
}
