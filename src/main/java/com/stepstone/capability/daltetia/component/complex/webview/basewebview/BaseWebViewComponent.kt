/*
 * Draws a web page screen from a view model's state. It collects that state with lifecycle
 * awareness, hands the config to the view model, and adds a lifecycle observer that reports start
 * events back to it. Inside one full-screen box it then stacks the web content, a loading overlay
 * and error placeholders. The view model's state decides what is drawn, and actions in the web
 * content or placeholders call back into the view model or the caller's lambdas.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.capability.daltetia.component.complex.webview.WebViewContent
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import errorconfig.ErrorConfig
import loader.ProgressIndicator
import loader.ProgressIndicatorConfig
import modifiers.touchEnabled
import palette.DesignColor
import palette.colorOf
import placeholder.ErrorPlaceholder
import placeholder.ErrorPlaceholderType
import webviewconfig.WebViewConfig
import webviewconfig.WebViewErrorMessage

/**
 * Silences the warning for the empty else branch in the error when, which is kept next to the
 * explicit null branch.
 */
@Suppress("REDUNDANT_ELSE_IN_WHEN")
@Composable
public fun BaseWebViewComponent(
    viewModel: BaseWebViewViewModel,
    url: String? = null,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage,
    showLoadingOverlay: Boolean = false,
    isBackEnabled: Boolean = false,
    isRefreshEnabled: Boolean = false,
    errorConfig: ErrorConfig? = null,
    isPullToRefreshVisible: Boolean = true,
    isProgressVisible: Boolean = true,
    isContentVisible: Boolean = true,
    showBottomBar: Boolean = true,
    onMessageReceived: (WebViewMessage) -> Unit,
    onBackPressed: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onRetry: () -> Unit = {},
    onUriClicked: (Uri) -> Unit = {},
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // this function.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // Keyed on Unit, so applyConfig runs only when this composable first enters composition; a
    // later, different webViewConfig reaches only the effect below.
    LaunchedEffect(Unit) {
        viewModel.applyConfig(webViewConfig)
    }
    // Re-keyed on webViewConfig, so showContent runs on entry and again whenever a config unequal
    // to the previous one is passed.
    LaunchedEffect(webViewConfig) {
        viewModel.showContent(webViewConfig)
    }
    // Keyed only on lifecycleOwner, so the observer keeps the url and isContentVisible it captured
    // until the owner changes and the effect restarts.
    DisposableEffect(lifecycleOwner) {
        val observer =
            ViewModelStartObserver(
                viewModel,
                url,
                isContentVisible,
            )
        // A newly added observer is brought up to the owner's current state, so if the owner is
        // already started it gets ON_START at once.
        lifecycleOwner.lifecycle.addObserver(observer)
        // Returned as the effect's result, so the observer is removed when the effect leaves
        // composition or its key changes.
        DisposableObserverHandle(
            lifecycleOwner,
            observer,
        )
    }
    // Content is dimmed and does not take touches while a page is loading.
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .touchEnabled(!viewState.isLoading)
                .alpha(if (viewState.isLoading) 0.5f else 1.0f),
        contentAlignment = Alignment.Center,
    ) {
        val currentViewState = viewState.config
        // The web content is composed only once the state holds a config and reports it loaded;
        // until then only overlays and placeholders can appear.
        if (currentViewState != null && viewState.isLoaded) {
            WebViewContent(
                config = currentViewState,
                showLoadingOverlay = showLoadingOverlay,
                isBackEnabled = isBackEnabled,
                onMessageReceived = onMessageReceived,
                errorConfig = errorConfig,
                canGoBack = viewState.canGoBack,
                onError = { viewModel.onWebViewError(it) },
                onPageFinished = { updatedUrl ->
                    viewModel.onConfigLoaded(webViewConfig, updatedUrl)
                    onRetry()
                },
                onBackPressed = {
                    viewModel.resetState()
                    onRefresh()
                },
                isPullToRefreshVisible = isProgressVisible,
                isProgressVisible = showBottomBar,
                onUriClicked = onUriClicked,
            )
        }

        // Drawn after the content inside the Box, so it sits on top of it, and only when the
        // caller allows it through isPullToRefreshVisible.
        if (viewState.isLoading && isPullToRefreshVisible) {
            Column(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(colorOf(DesignColor.Background.Overlay)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ProgressIndicator(Modifier.fillMaxWidth(), ProgressIndicatorConfig())
            }
        }

        // With isProgressVisible false, an error leads to navigation instead of a placeholder: for
        // example, error = Generic calls onBackPressed once and draws nothing.
        if (!isProgressVisible && viewState.error != null) {
            // Runs once each time the error changes, not on every recomposition.
            LaunchedEffect(viewState.error) {
                onBackPressed()
            }
        } else {
            when (viewState.error) {
                // This placeholder has no button, so the user cannot retry from it; Empty and
                // Generic both offer a retry that calls showLoading.
                BaseWebViewError.Loading -> {
                    ErrorPlaceholder(
                        type = ErrorPlaceholderType.Error,
                        message = webViewErrorMessage.loadingMessage,
                    )
                }

                BaseWebViewError.Empty -> {
                    ErrorPlaceholder(
                        type = ErrorPlaceholderType.Empty,
                        message = webViewErrorMessage.emptyMessage,
                        buttonText = webViewErrorMessage.retryButtonText,
                        onButtonClick = { viewModel.showLoading() },
                    )
                }

                BaseWebViewError.Generic -> {
                    ErrorPlaceholder(
                        type = ErrorPlaceholderType.Error,
                        message = webViewErrorMessage.genericMessage,
                        buttonText = webViewErrorMessage.retryButtonText,
                        onButtonClick = { viewModel.showLoading() },
                    )
                }

                // No error set, so no placeholder is drawn.
                null -> {}

                else -> {}
            }
        }

        // This does not depend on viewState.error. When both flags are true, a generic error
        // placeholder is always shown, stacked over anything drawn above.
        if (isRefreshEnabled && isProgressVisible) {
            ErrorPlaceholder(
                type = ErrorPlaceholderType.Error,
                message = webViewErrorMessage.genericMessage,
                buttonText = webViewErrorMessage.retryButtonText,
                onButtonClick = { viewModel.showLoading() },
            )
        }
    }
}
