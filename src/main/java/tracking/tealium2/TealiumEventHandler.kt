package tracking.tealium2

import px.u_2
import tracking.enrich.TypeSafeHandler
import tealium3.TealiumEvent
import tealium3.toAnalyticsEvent

class TealiumEventHandler(tealiumInstanceFactory: TealiumInstanceFactory) : TypeSafeHandler<TealiumEvent>(TealiumEvent::class) {
    /**
     * Created once, when the handler is constructed.
     */
    private val tealiumInstance: u_2 = tealiumInstanceFactory.createInstance()

    override fun handle(event: TealiumEvent) {
        // Events listing no supported trackers are dropped and never reach the instance.
        if (event.supportedTrackers.isNotEmpty()) {
            tealiumInstance.r(event.toAnalyticsEvent())
        }
    }
}
