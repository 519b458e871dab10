/*
 * Receives messages that page JavaScript posts through a JavascriptInterface method, logs each one
 * and passes it to every registered listener in registration order.
 */
package com.stepstone.capability.webviewkit.bridge.bridges

import android.webkit.JavascriptInterface
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject
import javax.inject.Singleton
import web.bridge.BridgeEvent
import web.bridge.BridgeLogHolder

@Singleton
class WebToAndroidBridge @Inject constructor() {
    /**
     * Copy-on-write lets the calling thread iterate while listeners are added elsewhere, without
     * concurrent modification errors.
     */
    private val listeners = CopyOnWriteArrayList<MessageListener>()

    fun addListener(listener: MessageListener) {
        listeners.add(listener)
    }

    fun interface MessageListener {
        fun onMessage(message: String)
    }

    @JavascriptInterface
    fun sendMessageToAndroid(message: String) {

        BridgeLogHolder.logEvent(
            BridgeEvent.IncomingMessageEvent(message)
        )

        for (listener in listeners) {
            listener.onMessage(message)
        }
    }
}
