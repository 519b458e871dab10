/*
 * Renders the profile screen: ProfileView gets a ProfileViewModel through a Hilt factory, collects
 * its state, and passes the web view config to ProfileViewComposable. The composable draws a
 * scaffold whose top bar has a cog icon that calls onSettingsClick, and shows a PluggableWebView
 * in the padded body once a config exists. Everything inside can reach the view model's trackers
 * through LocalTrackers.
 */
package profile.view

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.theme.packColor

import app.labels.StringResources

import app.resources.ThemeManager

import app.mirobex.Alignment
import app.mirobex.AssetHolder
import app.mirobex.TopAppBar
import app.mirobex.ActionIcon

import tracking.LocalTrackers

import app.webview6.WebViewConfig

import webview.PluggableWebView

/**
 * hiltViewModel runs the factory lambda only when no view model exists yet for this owner, so
 * later changes to screenName or isUserLoggedIn do not reach an existing instance.
 */
@Composable
public fun ProfileView(
    screenName: String,
    onSettingsClick: () -> Unit,
    isUserLoggedIn: Boolean,
    viewModel: ProfileViewModel =
        hiltViewModel<ProfileViewModel, ProfileViewModel.Factory> { factory ->
            factory.create(screenName = screenName, isUserLoggedIn = isUserLoggedIn)
        },
) {
    // Each new state from the view model triggers recomposition, and collection pauses while the
    // lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    CompositionLocalProvider(
        LocalTrackers provides viewModel.analytics,
    ) {
        // Only the config is passed down; the state's isUserLoggedIn is not read here.
        ProfileViewComposable(uiState.webViewConfig, onSettingsClick)
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileViewComposable(
    webViewConfig: WebViewConfig?,
    onSettingsClick: () -> Unit,
) {
    // The background comes from the current theme, so the area under the web view matches the
    // theme colors.
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(StringResources.profile_title),
                actionIcon =
                    ActionIcon(
                        asset = AssetHolder.Cog,
                        onClick = onSettingsClick,
                    ),
                alignment = Alignment.START,
            )
        },
        containerColor = ThemeManager.getTheme().colors.background.packColor(),
    ) { padding ->
        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding),
        ) {
            // While the view model is still loading, the config is null and the body stays empty
            // below the top bar.
            if (webViewConfig != null) {
                PluggableWebView(
                    pluggableWebViewConfig = webViewConfig,
                    title = "",
                    // Messages from the web view are ignored
                    onMessage = { },
                )
            }
        }
    }
}
