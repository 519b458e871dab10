/*
 * Callback receiving a web view error plus string key/value data.
 */
package listeners2

import app.webview5.WebViewError

/**
 * Tracks a [WebViewError].
 */
fun interface EventTracker {
    fun track(error: WebViewError, data: Map<String, String>)
}
