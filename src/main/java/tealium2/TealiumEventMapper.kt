package tealium2

import zx.a_2
import zx.c_2
import zx.d_2

object TealiumEventMapper {

    fun toSdkEvent(event: TealiumEvent): a_2 {
        val baseEvent = mapEventByType(event)
        return baseEvent
    }

    /**
     * The when is exhaustive over TealiumEventType, so a new type fails to compile here.
     */
    private fun mapEventByType(event: TealiumEvent): a_2 = when (event.type) {
        TealiumEventType.VIEW -> d_2(event.name, event.contextData)
        TealiumEventType.ACTION -> c_2(event.name, event.contextData)
    }
}
