package tracking.core

import kotlin.reflect.KClass
import kotlin.reflect.safeCast

/**
 * A [Tracker] that takes only the payloads of type [T] and hands them to [handleEvent]; other
 * payloads are ignored.
 */
abstract class TrackingEventHandler<T : TrackingPlatformProvider>(
    private val kClass: KClass<T>
) : Tracker {

    override fun track(data: TrackingPlatformProvider) {
        kClass.safeCast(data)?.let { handleEvent(it) }
    }

    abstract fun handleEvent(event: T)
}
