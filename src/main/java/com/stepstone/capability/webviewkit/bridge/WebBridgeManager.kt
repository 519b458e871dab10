/*
 * Receives JSON events from a web page through a JavaScript interface, decodes each on the
 * manager's coroutine scope, drops repeats by event id, acknowledges the event and hands it to the
 * RequestHandler registered under its topic prefix. Two pieces of state are shared across
 * coroutines: the attached WebView, guarded by attachMutex, and the in-flight calls, guarded by
 * callsMutex. Attaching and detaching run asynchronously on the scope and are serialized by
 * attachMutex. An attached view gets the "AndroidBridge" interface and is also given to
 * androidToWebBridge.
 */
package com.stepstone.capability.webviewkit.bridge

import android.webkit.WebView
import web.bridge.BridgeError
import web.bridge.BridgeLogHolder
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
import com.stepstone.capability.webviewkit.bridge.bridges.WebToAndroidBridge
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventCodec
import app.webbridge.event.WebBridgeError
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import app.request.RequestHandler
import app.screen.ScreenComponents
import app.webbridge.WebBridgeCall
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

/**
 * Manages the bidirectional bridge communication between Web and Android.
 *
 * This manager handles the lifecycle of WebView attachment and routes incoming
 * WebBridge commands (from the Web frontend) to the associated Android services
 * via their respective [RequestHandler].
 */
@Singleton
class WebBridgeManager @Inject constructor(
    private val androidToWebBridge: AndroidToWebBridge,
    private val webToAndroidBridge: WebToAndroidBridge,
    private val plugins: Map<String, @JvmSuppressWildcards Provider<RequestHandler>>,
    private val dispatchers: ScreenComponents,
) {

    /**
     * Currently attached WebView, if any.
     */
    private var webView: WebView? = null

    /**
     * Internal manager coroutine scope dedicated to bridge processing.
     */
    private val scope = CoroutineScope(dispatchers.primaryAction + SupervisorJob())

    private val eventStore = WebBridgeEventCodec()

    // Guards attaching, detaching and reading the current WebView
    private val attachMutex = Mutex()

    // Guards pendingCalls
    private val callsMutex = Mutex()

    /**
     * In-flight calls keyed by event id. An entry is added before the ack and removed once the
     * call reports completion; while it exists, an event with the same id is ignored.
     */
    private val pendingCalls = mutableMapOf<String, WebBridgeCall>()

    /**
     * Initializes the manager and sets up the communication listeners.
     */
    init {
        // Registered once at construction, so every event from the JavaScript interface reaches
        // this manager for its whole lifetime.
        webToAndroidBridge.addListener(::forwardWebEvent)
    }

    /**
     * Bridge from JS to Kotlin,
     * called from the JavaScript interface [WebToAndroidBridge].
     */
    private fun forwardWebEvent(event: String) {
        processWebEvent(event)
    }

    /**
     * Internal processing of a bridge event.
     * Dispatches the event to the asynchronous [routeBridgeCall] method.
     *
     * @param eventJson The raw JSON string representing the event.
     */
    private fun processWebEvent(eventJson: String) {
        try {
            scope.launch {
                val webBridgeEvent = eventStore.decodeEvent(eventJson)

                val call = WebBridgeCall(
                    bridge = androidToWebBridge,
                    messageParser = eventStore,
                    webBridgeEvent = webBridgeEvent,
                    onCallCompleted = {
                        scope.launch {
                            // Removal runs in a separate coroutine, so it lands shortly after
                            // completion; until then a repeat of the same id is still dropped.
                            callsMutex.withLock {
                                pendingCalls.remove(webBridgeEvent.id)
                            }
                        }
                    }
                )

                // Check and insert happen under one lock, so two concurrent events with the same
                // id cannot both be registered and processed.
                callsMutex.withLock {
                    if (pendingCalls.containsKey(webBridgeEvent.id)) {
                        // duplicate event received - already processing, ignoring
                        return@launch
                    }
                    pendingCalls[webBridgeEvent.id] = call
                }

                // The ack is sent only after the id is registered, so a duplicate never produces a
                // second ack or a second routing.
                call.sendAck()
                routeBridgeCall(webBridgeEvent.topicPrefix, call)
            }
        } catch (e: IllegalStateException) {
            BridgeLogHolder.logError(BridgeError.UnknownBridgeError("Event processing error", e))
        } catch (e: SerializationException) {
            BridgeLogHolder.logError(BridgeError.UnknownBridgeError("Event parsing error", e))
        }
    }

    private suspend fun routeBridgeCall(topicName: String, call: WebBridgeCall) {
        // Lookup uses the exact topic prefix, and the provider is asked for a handler on each
        // call. A prefix with no map entry gets an UNSUPPORTED_TOPIC_PREFIX error and is logged.
        val plugin = plugins[topicName]?.get()
        if (plugin == null) {
            call.sendError(WebBridgeError.UNSUPPORTED_TOPIC_PREFIX)
            BridgeLogHolder.logError(BridgeError.PluginNotFoundError(topicName))
            return
        }

        // The URL is read under attachMutex, so it belongs to whatever view is attached at that
        // moment. It is null when no view is attached.
        withContext(dispatchers.secondaryAction) {
            attachMutex.withLock {
                val event = call.getWebBridgeEvent()
                event.currentUrl = webView?.url
            }
        }

        // Runs after the context switch returns, back on the manager scope's dispatcher.
        plugin.handle(call)
    }

    /**
     * The same view id attached again is logged and ignored. A different id is logged and the
     * current view is detached before the new one is attached.
     */
    fun attachWebView(newWebView: WebView) {
        scope.launch {
            attachMutex.withLock {
                val currentView = webView
                if (currentView != null) {
                    if (currentView.id != newWebView.id) {
                        BridgeLogHolder.logError(
                            BridgeError.AnotherWebViewAttachedError(
                                newWebView.id,
                                currentView.id
                            )
                        )
                        internalDetachWebView()
                    } else {
                        BridgeLogHolder.logError(
                            BridgeError.WebViewAlreadyAttachedError(currentView.id)
                        )
                        return@launch
                    }
                }
                internalAttachWebView(newWebView)
            }
        }
    }

    /**
     * Does nothing unless the id matches the attached view, so a late detach from an older view
     * cannot drop a newer one.
     */
    fun detachWebView(viewId: Int) {
        scope.launch {
            attachMutex.withLock {
                val currentView = webView
                if (currentView != null && viewId == currentView.id) {
                    internalDetachWebView()
                }
            }
        }
    }

    /**
     * Callers hold attachMutex, so the field assignment cannot race with reads in routeBridgeCall
     * or with detach.
     */
    private suspend fun internalAttachWebView(view: WebView) {
        withContext(dispatchers.secondaryAction) {
            view.addJavascriptInterface(webToAndroidBridge, "AndroidBridge")
            webView = view
            androidToWebBridge.attachWebView(view)
        }
    }

    private suspend fun internalDetachWebView() {
        val view = webView ?: return
        // Only the interface removal is switched. The bridge detach and clearing the field run on
        // the caller's context, still under attachMutex.
        withContext(dispatchers.secondaryAction.immediate) {
            view.removeJavascriptInterface("AndroidBridge")
        }
        androidToWebBridge.detachWebView()
        webView = null
    }
}
