/*
 * Profile screen state; webViewConfig stays null until the view model loads it.
 */
package profile.view

import app.webview6.WebViewConfig

data class ProfileUiState(
    val webViewConfig: WebViewConfig? = null,
    val isUserLoggedIn: Boolean = true,
)
