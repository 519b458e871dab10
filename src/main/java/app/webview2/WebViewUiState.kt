package app.webview2

import app.webview6.WebViewConfig

/**
 * Starts with the loader shown and the web view hidden; every other field is unset.
 */
data class WebViewUiState(
    val showWebView: Boolean = false,
    val showLoader: Boolean = true,
    val shouldRefreshWebView: Boolean = false,
    val partialRefreshEvent: String? = null,
    val errorState: WebViewErrorState? = null,
    val webViewConfig: WebViewConfig? = null,
    val url: String? = null,
    val isLoading: Boolean = false,
    val isConfigured: Boolean = false,
    val isRefreshing: Boolean = false,
    val isAuthorising: Boolean = false,
    val isPageReady: Boolean = false,
)
