/*
 * Builds a JavaScript window.postMessage call that targets any origin from a web view
 * notification.
 */
package com.stepstone.basewebview.usecase

import webviewmodel.WebViewNotification
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultWebViewNotificationsJSCommandGenerator @Inject constructor() : WebViewNotificationsUseCase.JSCommandGenerator {

    override fun generateCommand(event: WebViewNotification): String {
        return "window.postMessage(${buildMessageScript(event)}, '*');"
    }

    private fun buildMessageScript(event: WebViewNotification): String {
        val eventName = event::class.java.simpleName
        // The event's toString output goes in unescaped as the data value, so it must already be
        // valid JSON.
        val eventSerialized = event.toString()
        return """{"type":"$eventName","data":$eventSerialized}"""
    }
}
