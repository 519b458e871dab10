/*
 * Passes Tealium events to one Tealium instance, which is created once when the handler is
 * constructed.
 */
package tracking.tealium2

import com.tealium.core.Tealium
import tracking.enrich.TypeSafeHandler
import tealium3.TealiumEvent
import tealium3.toAnalyticsEvent

class TealiumEventHandler(tealiumInstanceFactory: TealiumInstanceFactory) : TypeSafeHandler<TealiumEvent>(TealiumEvent::class) {
    private val tealiumInstance: Tealium = tealiumInstanceFactory.createInstance()

    override fun handle(event: TealiumEvent) {
        // Events with no supported trackers are dropped without being tracked.
        if (event.supportedTrackers.isNotEmpty()) {
            tealiumInstance.track(event.toAnalyticsEvent())
        }
    }
}
