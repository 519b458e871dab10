/*
 * Turns an event into the SDK's dispatch type: VIEW becomes a view dispatch and ACTION an event
 * dispatch, both keeping name and context data.
 */
package tealium2

import com.tealium.dispatcher.Dispatch
import com.tealium.dispatcher.TealiumView

object TealiumEventMapper {

    fun toSdkEvent(event: TealiumEvent): Dispatch {
        return mapEventByType(event)
    }

    private fun mapEventByType(event: TealiumEvent): Dispatch = when (event.type) {
        TealiumEventType.VIEW -> TealiumView(event.name, event.contextData)
        TealiumEventType.ACTION -> com.tealium.dispatcher.TealiumEvent(event.name, event.contextData)
    }
}
