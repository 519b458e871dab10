package app.webview2

import app.webview6.WebViewConfig

/**
 * Starts with progress shown and the web view hidden; every other field is unset.
 */
data class WebViewUiState(
    val showWebView: Boolean = false,
    val showProgress: Boolean = true,
    val shouldRefreshWebView: Boolean = false,
    val partialRefreshEvent: String? = null,
    val error: WebViewErrorState? = null,
    val webViewConfig: WebViewConfig? = null,
)
