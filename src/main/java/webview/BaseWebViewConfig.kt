/*
 * Pairs a WebViewConfig with display options for a web view; every other field has a default, so
 * only webViewConfig must be passed.
 */
package webview

import app.resources.ResourceIds
import app.webview6.WebViewConfig

data class BaseWebViewConfig(
    val webViewConfig: WebViewConfig,
    val webViewErrorMessage: WebViewErrorMessage = WebViewErrorMessage(),
    val showError: Boolean = false,
    val cookiesRequired: Boolean = true,
    val loadingAnimationRes: Int = ResourceIds.spinner,
    val loadingMessage: String? = null,
    val isExternalLinkWebView: Boolean = false,
    val showProgressBar: Boolean = true
)
