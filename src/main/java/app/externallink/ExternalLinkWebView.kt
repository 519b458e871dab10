/*
 * Shows an external link as its own screen: a top bar with the title and back action, and below it
 * a web view that loads the given Uri.
 */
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
import app.theme.packColor
import webview.PluggableWebView
import app.webview6.WebViewConfig

@Composable
internal fun Content(
    url: Uri,
    title: String,
    onBackClicked: () -> Unit,
) {
    // Only the uri is set here, and since this is not remembered a new config is built on each
    // recomposition.
    val extras = WebViewConfig(
        uri = url
    )

    // The Scaffold's content padding goes to the Box, so the web view is laid out below the top
    // bar instead of under it.
    Scaffold(
        containerColor = ThemeManager.theme.colors.backgroundSecondary.packColor(),
        topBar = {
            TopAppBar(
                title = title,
                onNavigationClick = onBackClicked
            )
        },
        content = { padding ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(padding),
            ) {
                PluggableWebView(
                    pluggableWebViewConfig = extras,
                    title = title,
                    // Messages posted by the page are ignored here.
                    onMessage = {},
                )
            }
        }
    )
}
