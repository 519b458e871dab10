/*
 * Shows the forgotten-password page in a web view once the view model's state holds its web
 * configuration. ForgottenPasswordScreen collects the model state and provides the model's tracker
 * to the composables below it. It passes the config through webViewContent to
 * ForgottenPasswordView, which either puts the web view in a Scaffold with a titled
 * back-navigation bar or centres it in a full-size Box. The screen also watches its input value
 * and tells the model the page closed when that value moves off the forgotten-password route.
 */
package com.stepstone.account.forgottenpassword.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.authentication.ForgottenPasswordRoute
import app.mirobex.TopAppBar
import webview.PluggableWebView
import app.labels.StringResources
import app.resources.ThemeManager
import app.theme.packColor
import tracking.LocalTrackers
import app.webview6.WebViewConfig

@Composable
internal fun ForgottenPasswordScreen(
    useScaffold: Boolean = false,
    input: String? = "",
    onBackClicked: () -> Unit = {},
    model: ForgottenPasswordViewModel = hiltViewModel<ForgottenPasswordViewModel>(),
) {
    // Starts as null, so the first effect run can never match the route and never reports a close;
    // a null input is stored as an empty string.
    val inputState = remember { mutableStateOf<String?>(null) }

    val uiState = model.state.collectAsStateWithLifecycle()

    // Any state other than InitWebViewConfig renders nothing.
    when (uiState.value) {
        is ForgottenPasswordViewModel.ViewState.InitWebViewConfig -> {
            CompositionLocalProvider(LocalTrackers provides model.tracker) {
                webViewContent(useScaffold, onBackClicked, uiState)
            }
        }
        else -> {
        }
    }

    // When the input changes away from the forgotten-password route, the page is reported as closed
    LaunchedEffect(input) {
        if (input != inputState.value) {
            if (inputState.value == ForgottenPasswordRoute.route) model.onPageCloseClick()
            inputState.value = input ?: ""
        }
    }
    // Called on every composition of this screen, outside any effect.
    model.getForgottenPasswordWebConfig()
}

@Composable
private fun webViewContent(
    useScaffold: Boolean,
    onBackClicked: () -> Unit,
    state: State<ForgottenPasswordViewModel.ViewState>
) {
    // This cast holds only because the caller composes this function just while the state is
    // InitWebViewConfig.
    val config = (state.value as ForgottenPasswordViewModel.ViewState.InitWebViewConfig).webViewConfig
    ForgottenPasswordView(useScaffold, config, { onBackClicked() })
}

@Composable
fun ForgottenPasswordView(
    useScaffold: Boolean,
    config: WebViewConfig,
    onBackClicked: () -> Unit
) {
    // With a scaffold, the page gets a top bar with the title and back action and the theme
    // background. Without one, the web view fills a plain centred Box.
    if (useScaffold) {
        Scaffold(
            topBar = {
                topBarTitle(onBackClicked = onBackClicked)
            },
            containerColor = ThemeManager.theme.colors.background.packColor(),
        ) { padding ->
            scaffoldContent(config, padding)
        }
    } else {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            ForgottenPasswordWebView(config = config)
        }
    }
}

@Composable
private fun topBarTitle(onBackClicked: () -> Unit) {
    TopAppBar(
        title = stringResource(StringResources.forgotten_password_title),
        onNavigationClick = onBackClicked
    )
}

@Composable
private fun scaffoldContent(
    config: WebViewConfig,
    padding: PaddingValues
) {
    // The scaffold's inner padding keeps the web view clear of the top bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = Alignment.Center
    ) {
        ForgottenPasswordWebView(config = config)
    }
}

@Composable
private fun ForgottenPasswordWebView(config: WebViewConfig) {
    // Messages from the page are ignored. The title uses the same string resource as the top bar.
    PluggableWebView(pluggableWebViewConfig = config, title = stringResource(StringResources.forgotten_password_title), onMessage = {})
}
