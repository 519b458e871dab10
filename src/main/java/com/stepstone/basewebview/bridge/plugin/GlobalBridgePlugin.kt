/*
 * Singleton bridge handler. For CONTENT_LOADED calls, it emits the call's event on eventFlow and
 * replies with success; it rejects all other topics.
 */
package com.stepstone.basewebview.bridge.plugin

import app.request.RequestHandler
import app.webbridge.WebBridgeCall
import app.webbridge.event.WebBridgeError
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GlobalBridgePlugin @Inject constructor() : RequestHandler {

    /**
     * A shared flow with no replay, so events emitted while nothing is collecting are lost.
     */
    private val bridgeEvents = MutableSharedFlow<WebBridgeEvent>()
    val eventFlow: Flow<WebBridgeEvent> = bridgeEvents

    override suspend fun handle(call: WebBridgeCall) {
        val event = call.getWebBridgeEvent()
        // The topic is read from a second getWebBridgeEvent call, while the first result is what
        // gets emitted.
        val topicEvent = call.getWebBridgeEvent()
        when {
            topicEvent.topicName == "CONTENT_LOADED" -> {
                bridgeEvents.emit(event)
                call.sendSuccess()
            }
            else -> {
                // Unsupported topics get an error reply and emit nothing.
                call.sendError(WebBridgeError.UNSUPPORTED_TOPIC_NAME)
            }
        }
    }
}
