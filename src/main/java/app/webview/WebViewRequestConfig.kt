package app.webview

/**
 * configuration provided for webview requests
 */
data class WebViewRequestConfig(
    val appIdentificationForUserAgent: String,
    val identifier: String
)
