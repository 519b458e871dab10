package app.webview6

import android.net.Uri
import x40.n_2

/**
 * By default errors are handled, space is filled and new tabs are allowed; the other flags start
 * off.
 */
data class WebViewConfig(
    val uri: Uri,
    val userAgentSuffix: String? = null,
    val screenMetaData: WebViewScreenMetaData? = null,
    val handleErrors: Boolean = true,
    val shouldFillAvailableSpace: Boolean = true,
    val overrideLinks: Boolean = false,
    val allowOpeningNewTab: Boolean = true,
    val isBottomBarVisible: Boolean = false,
    val supportedExternalUrls: List<n_2> = emptyList(),
    val supportOfflineDisplaying: Boolean = false,
    val displayWebHttpErrorPages: Boolean = false
)
