/*
 * Sends JavaScript from native code into the single WebView currently attached. One Mutex
 * serializes attach, detach and both send paths, so a script never runs while the WebView is being
 * swapped or cleared. Callers must attach before sending; with no WebView attached,
 * evaluateJavascript returns null silently while sendMessageToWeb logs an error.
 */
package com.stepstone.capability.webviewkit.bridge.bridges

import android.webkit.WebView
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import web.bridge.BridgeError
import web.bridge.BridgeEvent
import web.bridge.BridgeLogHolder
import app.screen.ScreenComponents

@Singleton
class AndroidToWebBridge @Inject constructor(
    private val appCoroutineDispatchers: ScreenComponents
) {
    /**
     * Null until attachWebView and again after detachWebView; only read or written while holding
     * mutex.
     */
    private var webView: WebView? = null
    private val mutex = Mutex()

    internal suspend fun attachWebView(webView: WebView) {
        mutex.withLock {
            BridgeLogHolder.logEvent(BridgeEvent.WebViewAttachedEvent(webView.id))
            this.webView = webView
        }
    }

    internal suspend fun detachWebView() {
        mutex.withLock {
            BridgeLogHolder.logEvent(BridgeEvent.WebViewDetachedEvent(webView?.id))
            webView = null
        }
    }

    /**
     * Yields Unit when a WebView was attached and the script was dispatched, null otherwise; the
     * script's own result is discarded because no callback is passed.
     */
    suspend fun evaluateJavascript(script: String): Unit? =
        mutex.withLock {
            withContext(appCoroutineDispatchers.secondaryAction.immediate) {
                webView?.evaluateJavascript(script, null)
            }
        }

    suspend fun sendMessageToWeb(message: String) {
        mutex.withLock {
            if (webView == null) {
                BridgeLogHolder.logError(
                    BridgeError.WebViewNotAttachedError(message)
                )
                return@withLock
            }

            BridgeLogHolder.logEvent(
                BridgeEvent.OutgoingMessageEvent(message)
            )

            withContext(appCoroutineDispatchers.secondaryAction) {
                // The message is inserted unquoted, so it must already be a valid JavaScript
                // expression; {"id":1} becomes window.handleNativeBridgeResponse({"id":1}).
                webView?.evaluateJavascript(
                    "window.handleNativeBridgeResponse($message)",
                    null
                )
            }
        }
    }
}
