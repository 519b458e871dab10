/*
 * Gathers the settings for showing one page in a web view. Only the URI is required, and every
 * other option falls back to its listed default.
 */
package app.webview6

import android.net.Uri

data class WebViewConfig(
    val uri: Uri,
    val userAgentSuffix: String? = null,
    val screenMetaData: WebViewScreenMetaData? = null,
    val handleErrors: Boolean = true,
    val shouldFillAvailableSpace: Boolean = true,
    val overrideLinks: Boolean = false,
    val allowOpeningNewTab: Boolean = true,
    val isBottomBarVisible: Boolean = false,
    val supportedExternalUrls: List<Regex> = emptyList(),
    val supportOfflineDisplaying: Boolean = false,
    val displayWebHttpErrorPages: Boolean = false,
    val isThirdParty: Boolean = false
)
