/*
 * Relays calls from the web page to Kotlin collectors and can signal the page back. handle() turns
 * each call into a WebBridgeEvent, emits it on events, then reports success;
 * triggerButtonRefetch() dispatches a browser event.
 */
package com.stepstone.search.jobad.jobad.bridge.plugin

import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import app.webbridge.WebBridgeCall
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.request.RequestHandler

@Singleton
class JobAdBridgePlugin @Inject constructor(
    private val androidToWebBridge: AndroidToWebBridge
) : RequestHandler {

    private val eventFlow = MutableSharedFlow<WebBridgeEvent>()
    val events: SharedFlow<WebBridgeEvent> = eventFlow

    override suspend fun handle(call: WebBridgeCall) {
        val event = call.getWebBridgeEvent()
        // With no replay or buffer, emit waits for current collectors before sendSuccess runs, and
        // the event is dropped when none exist.
        eventFlow.emit(event)
        call.sendSuccess()
    }

    suspend fun triggerButtonRefetch() {
        androidToWebBridge.evaluateJavascript(
            "window.dispatchEvent(new Event('applyButtonRefetch'))"
        )
    }
}
