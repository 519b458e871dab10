/*
 * Shows a web page driven by a view model's state flow, dimming the content and overlaying a
 * loader while loading and showing an error view or dismissing on failure. Effects push the config
 * to the view model, forward its message stream to the caller and report page starts and lifecycle
 * ON_START events. Callbacks from the WebView go back into the view model, which updates the state
 * this function observes and redraws from. The caller is notified of every distinct state value
 * when a listener is given.
 */
package com.stepstone.capability.daltetia.component.complex.webview.basewebview.presentation

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import colors.ColorTokens
import colors.colorOf
import com.stepstone.capability.daltetia.component.complex.webview.WebView
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import config.WebViewConfig
import config.WebViewErrorMessage
import errorview.ErrorView
import errorview.ErrorViewType
import listener.WebViewListener
import loader.Loader
import loader.LoaderSpec
import modifiers.interactionEnabled

@Composable
fun BaseWebViewComponent(
    viewModel: BaseWebViewViewModel,
    url: String? = null,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage,
    isZoomEnabled: Boolean = false,
    isJavaScriptEnabled: Boolean = true,
    urlPatterns: List<Regex> = emptyList(),
    isDebuggingEnabled: Boolean = false,
    showError: Boolean = false,
    webViewListener: WebViewListener? = null,
    showLoadingIndicator: Boolean = true,
    hasToolbar: Boolean = true,
    showLoading: Boolean = true,
    isDomStorageEnabled: Boolean = true,
    clearCache: Boolean = false,
    startUrl: String? = null,
    loadingAnimation: Int,
    handleRedirects: Boolean = false,
    onMessageReceived: (message: WebViewMessage) -> Unit,
    onRetry: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onClear: () -> Unit = {},
    onReload: () -> Unit = {},
    onUrlLoad: (uri: Uri) -> Unit = {},
    onDismissAndNotify: ((state: WebViewViewState) -> Unit)? = null,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new value recomposes this
    // function, which re-evaluates the visibility, loading and error branches below.
    val currentState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs only once when the composable enters composition and does not
    // rerun when the config changes.
    LaunchedEffect(Unit) {
        viewModel.setWebViewConfig(webViewConfig)
    }
    
    // Keyed on webViewConfig, so it reruns whenever a config unequal to the previous one is
    // passed. It also runs on first composition, alongside the initial set above.
    LaunchedEffect(webViewConfig) {
        viewModel.refreshWebViewConfig(webViewConfig)
    }

    // Messages
    LaunchedEffect(Unit) {
        // collect suspends for as long as this composable stays in composition, and leaving
        // composition cancels the coroutine and stops forwarding messages.
        viewModel.messages.collect { message ->
            onMessageReceived(message)
        }
    }

    // WebView
    startUrl?.let {
        // Keyed on the startUrl value, so a new non-null URL restarts the effect and reports a
        // page start again. A null startUrl creates no effect at all.
        LaunchedEffect(it) {
            viewModel.onPageStarted(it)
        }
    }

    startUrl?.let {
        LaunchedEffect(it) {
            viewModel.onPageStarted(it)
        }
    }

    // State changes
    if (onDismissAndNotify != null) {
        // Keyed on the whole state, so any change to any field notifies the caller again with the
        // full state.
        LaunchedEffect(currentState) {
            onDismissAndNotify(currentState)
        }
    }

    // The observer is re-registered if lifecycleOwner changes, and onDispose removes it so the old
    // lifecycle no longer calls into the view model.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // This fires on every ON_START, including a return from the background, not only
                // the first start, and passes the url and showLoading parameters as they were when
                // the effect was created.
                viewModel.onPageFinished(url, showLoading)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    // Input is blocked and the content dimmed while loading
    Box(
        modifier = Modifier
            .fillMaxSize()
            .interactionEnabled(!currentState.isLoading)
            .alpha(if (currentState.isLoading) 0.5f else 1.0f),
        contentAlignment = Alignment.Center,
    ) {
        // Copying config to a local val allows the null check below to smart-cast it for the
        // WebView call.
        val config = currentState.config
        // Both conditions must hold, so while config is null or the view model hides the page,
        // only the loader and error views can appear.
        if (config != null && currentState.isWebViewVisible) {
            WebView(
                config = config,
                isZoomEnabled = isZoomEnabled,
                isJavaScriptEnabled = isJavaScriptEnabled,
                isDebuggingEnabled = isDebuggingEnabled,
                onMessage = { viewModel.onMessageReceived(it) },
                listener = webViewListener,
                reload = currentState.shouldReload,
                script = currentState.pendingScript,
                onEvent = { viewModel.onWebViewEvent(it) },
                onRetry = { onRetry() },
                onPageFinished = { loadedUrl ->
                    viewModel.onPageLoaded(webViewConfig, loadedUrl, handleRedirects)
                    onReload()
                },
                onClose = {
                    viewModel.closeWebView()
                    onClear()
                },
                onPageReady = { viewModel.onPageReady() },
                onJsonParseError = { exception -> viewModel.onJsonParseError(exception) },
                hasToolbar = hasToolbar,
                isDomStorageEnabled = isDomStorageEnabled,
                onUrlLoad = onUrlLoad,
                urlPatterns = urlPatterns,
                clearCache = clearCache,
            )
        }

        // Loading
        if (currentState.isLoading && showLoadingIndicator) {
            // It is declared after the WebView inside the Box, so it draws on top, but it sits
            // inside the Box's 0.5 alpha as well.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colorOf(ColorTokens.Background.Overlay)),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Loader(
                    modifier = Modifier.size(100.dp),
                    spec = LoaderSpec(loadingAnimation),
                )
            }
        }

        // Error handling
        if (!hasToolbar && currentState.errorType != null) {
            // Without a toolbar, no error view is drawn; instead onDismiss runs once per distinct
            // error type. For example, GenericError followed by TimeOutError calls it twice.
            LaunchedEffect(currentState.errorType) {
                onDismiss()
            }
        } else {
            // ServerError gets a title only and no retry, while GenericError and TimeOutError both
            // retry through reloadWebView and differ in view type and title.
            when (currentState.errorType) {
                WebViewErrorType.ServerError -> {
                    ErrorView(
                        type = ErrorViewType.Standard,
                        title = webViewErrorMessage.title()
                    )
                }
                WebViewErrorType.GenericError -> {
                    ErrorView(
                        type = ErrorViewType.Generic,
                        title = webViewErrorMessage.titleAlt(),
                        message = webViewErrorMessage.messageAlt(),
                        onRetry = {
                            viewModel.reloadWebView()
                        }
                    )
                }
                WebViewErrorType.TimeOutError -> {
                    ErrorView(
                        type = ErrorViewType.Standard,
                        title = webViewErrorMessage.titleThird(),
                        message = webViewErrorMessage.messageAlt(),
                        onRetry = {
                            viewModel.reloadWebView()
                        }
                    )
                }
                // A null errorType draws nothing, leaving only the page and loader.
                null -> Unit // no error
                else -> Unit
            }
        }
        // This is independent of errorType: whenever showError and hasToolbar are both true, each
        // composition of this branch calls clearState and shows the timeout-style view. Its retry
        // reloads the page and then calls onClear.
        if (showError && hasToolbar) {
            viewModel.clearState()
            ErrorView(
                type = ErrorViewType.Standard,
                title = webViewErrorMessage.titleThird(),
                message = webViewErrorMessage.messageAlt(),
                onRetry = {
                    viewModel.reloadWebView()
                    onClear()
                }
            )
        }
    }
}
