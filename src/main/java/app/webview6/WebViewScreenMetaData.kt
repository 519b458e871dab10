/*
 * Groups the screen name and the event name prefix with an optional performance value.
 */
package app.webview6

data class WebViewScreenMetaData(
    val screenName: String,
    val eventNamePrefix: String,
    val performance: String? = null
)
