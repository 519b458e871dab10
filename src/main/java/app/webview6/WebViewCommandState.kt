/*
 * Pairs a full-refresh flag with an optional partial-refresh event name.
 */
package app.webview6

data class WebViewCommandState(
    val shouldRefreshWebView: Boolean = false,
    val partialRefreshEvent: String? = null
)
