/*
 * Takes the event out of each incoming web bridge call, rebroadcasts it to in-app collectors
 * through a shared flow, then acknowledges the call.
 */
package com.stepstone.apply.bridge.plugin

import app.request.RequestHandler
import app.webbridge.WebBridgeCall
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ApplyBridgePlugin @Inject constructor() : RequestHandler {

    private val _eventFlow = MutableSharedFlow<WebBridgeEvent>()
    val eventFlow: SharedFlow<WebBridgeEvent> = _eventFlow

    override suspend fun handle(call: WebBridgeCall) {
        val webBridgeEvent = call.getWebBridgeEvent()

        // With no replay or buffer, emit waits for current collectors and drops the event when
        // none is subscribed.
        _eventFlow.emit(webBridgeEvent)

        call.sendSuccess()
    }
}
