package app.externallink

import android.net.Uri

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.mirobex.TopAppBar
import app.resources.ThemeManager
import theme.packColor
import app.webview9.AuthenticatedWebViewComponent
import app.webview6.WebViewConfig

@Composable
internal fun Content(
    url: Uri,
    title: String,
    onBackClicked: () -> Unit,
) {
    // Only the URL is set; the other WebViewConfig fields keep their defaults.
    val extras = WebViewConfig(
        url = url
    )

    // Scaffold's content padding goes onto the Box so the web view sits below the top bar rather
    // than under it.
    Scaffold(
        containerColor = ThemeManager.theme.colorScheme.neutralBackgroundGrey.packColor(),
        topBar = {
            TopAppBar(
                name = title,
                navigationButtonListener = onBackClicked
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
            ) {
                // The Scaffold already shows the title bar, so the component's own top bar stays
                // off.
                AuthenticatedWebViewComponent(
                    tokenLogTag = "External Link Web View - token refresh",
                    hideLoader = true,
                    showTopBar = false,
                    config = extras,
                    enableSwipeRefresh = false,
                    fillAvailableHeight = true,
                    // Messages posted by the page are ignored here.
                    onMessage = {},
                )
            }
        }
    )
}
