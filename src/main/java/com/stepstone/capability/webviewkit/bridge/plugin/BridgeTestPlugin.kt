/*
 * Answers web-bridge calls by topic name. The "test" topic suspends for one second, without
 * holding a thread, and then sends success. Any other topic is logged as an unknown method and
 * answered with an unsupported-topic error.
 */
package com.stepstone.capability.webviewkit.bridge.plugin

import app.webbridge.event.WebBridgeError
import web.bridge.BridgeError
import web.bridge.BridgeLogHolder
import kotlinx.coroutines.delay
import app.request.RequestHandler
import app.webbridge.WebBridgeCall
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BridgeTestPlugin @Inject constructor(): RequestHandler {
    override suspend fun handle(call: WebBridgeCall) {

        when (val topicName = call.getWebBridgeEvent().topicName) {
            "test" -> {
                handleTestTopic(call)
            }
            else -> {
                BridgeLogHolder.logError(BridgeError.UnknownMethodError(topicName))
                call.sendError(WebBridgeError.UNSUPPORTED_TOPIC_NAME)
            }
        }
    }

    private suspend fun handleTestTopic(call: WebBridgeCall) {
        delay(1000L)
        call.sendSuccess()
    }
}
