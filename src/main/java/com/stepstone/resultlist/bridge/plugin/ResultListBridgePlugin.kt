package com.stepstone.resultlist.bridge.plugin

import app.request.RequestHandler
import app.webbridge.WebBridgeCall
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * This class handles the `ResultList` bridge calls. The event of each call is emitted on
 * [eventFlow] before the call is acknowledged.
 */
@Singleton
class ResultListBridgePlugin @Inject constructor() : RequestHandler {

    /**
     * No replay or buffer: an event emitted while nothing collects is lost.
     */
    private val eventChannel = MutableSharedFlow<WebBridgeEvent>()
    val eventFlow: SharedFlow<WebBridgeEvent> = eventChannel

    override suspend fun handle(webBridgeCall: WebBridgeCall) {
        val event = webBridgeCall.getWebBridgeEvent()
        // Suspends until every current collector takes the event, so the ack comes after it.
        eventChannel.emit(event)

        webBridgeCall.sendAck()
    }

}
