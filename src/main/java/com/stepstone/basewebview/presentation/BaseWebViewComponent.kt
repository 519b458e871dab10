/*
 * Hosts a web page inside a Compose screen, driven by a view model and by configuration and
 * command inputs from the caller. The public composable starts the view model and loads its page
 * from the config state. It forwards view model messages and UI state to callbacks and tracks the
 * screen on lifecycle start. It also builds a message listener and an event handler that route web
 * view traffic back into the view model. BaseWebViewUi draws the page, a loading overlay and error
 * content from the UI state, and handleEvent decides for each event whether the view model, the
 * caller or both see it.
 */
package com.stepstone.basewebview.presentation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import config.BaseWebViewConfig
import customization.BaseWebViewCustomization
import feedback.BaseWebViewErrorContent
import feedback.BaseWebViewLoadingContent
import feedback.ErrorButtonStyle
import listener.WebViewMessageListener
import local.LocalWebViewConfiguration
import model.CommandState
import model.WebViewEvent
import modifier.interactionEnabled
import webview.BaseWebViewStatusContent

@Composable
fun BaseWebViewComponent(
    viewModel: BaseWebViewViewModel,
    baseWebViewConfig: BaseWebViewConfig,
    commandState: CommandState,
    screenName: String? = null,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    customization: BaseWebViewCustomization? = null,
    onMessageReceived: (WebViewMessage) -> Unit,
    onShowContent: () -> Unit = {},
    onFlowFinished: () -> Unit = {},
    onUiStateChanged: ((BaseWebViewUiState) -> Unit)? = null,
    onWebViewStatusChange: (WebViewEvent) -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val allowedOrigins = LocalWebViewConfiguration.current.allowedOrigins

    // start is keyed on Unit, so it runs once while the component stays composed. load reruns when
    // the URL or headers change. Cookies are pushed by their own effect, so a cookie change alone
    // never triggers load.
    LaunchedEffect(Unit) { viewModel.start(baseWebViewConfig.state) }
    LaunchedEffect(baseWebViewConfig.state.url, baseWebViewConfig.state.headers) { viewModel.load(baseWebViewConfig.state) }
    LaunchedEffect(baseWebViewConfig.state.cookies) { viewModel.setCookies(baseWebViewConfig.state.cookies) }

    // Collection lasts as long as the component is composed and is cancelled when it leaves
    // composition.
    LaunchedEffect(Unit) {
        viewModel.messages.collect { onMessageReceived(it) }
    }

    // Keyed on the command value, so sending the same command twice in a row executes it once; a
    // different value is needed to fire again.
    LaunchedEffect(commandState.command) { viewModel.executeCommand(commandState.command) }

    // The effect is composed only when a callback is given, and it fires for each distinct uiState
    // value.
    onUiStateChanged?.let { onUiState ->
        LaunchedEffect(uiState) { onUiState(uiState) }
    }

    // The effect restarts whenever refresh flips, but only the flip to true calls onRefresh. The
    // flip back to false does nothing, and a value that stays true does not repeat the refresh.
    LaunchedEffect(commandState.refresh) {
        if (commandState.refresh) {
            viewModel.onRefresh()
        }
    }

    // The observer is re-registered when the lifecycle owner changes. onDispose removes it so a
    // replaced or departed owner stops calling trackScreen.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> viewModel.trackScreen(
                    screenName,
                    baseWebViewConfig.screenCategory
                )
                else -> Unit
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Requests and responses are passed the allowedOrigins read from LocalWebViewConfiguration,
    // while notifications go to the view model without them.
    val messageListener = remember(viewModel) {
        object : WebViewMessageListener {
            override fun onRequestMessage(message: WebViewMessage) {
                viewModel.handleRequestMessage(message, allowedOrigins)
            }

            override fun onNotificationMessage(message: WebViewMessage) {
                viewModel.handleNotificationMessage(message)
            }

            override fun onResponseMessage(message: WebViewMessage) {
                viewModel.handleResponseMessage(message, allowedOrigins)
            }
        }
    }

    // The caller's callbacks are keys, so the lambda is rebuilt when any of them changes and
    // handleEvent always receives the current ones.
    val onEvent: (WebViewEvent) -> Unit = remember(
        baseWebViewConfig,
        viewModel,
        onWebViewStatusChange,
        onFlowFinished
    ) {
        { event ->
            handleEvent(
                baseWebViewConfig = baseWebViewConfig,
                viewModel = viewModel,
                event = event,
                onEvent = onWebViewStatusChange,
                onFlowFinished = onFlowFinished
            )
        }
    }
    BaseWebViewUi(
        baseWebViewConfig = baseWebViewConfig,
        customization = customization,
        onShowContent = onShowContent,
        onFlowFinished = onFlowFinished,
        onTerminate = viewModel::terminateFlow,
        onRefresh = viewModel::onRefresh,
        messageListener = messageListener,
        uiState = uiState,
        onEvent = onEvent
    )
}

@Composable
private fun BaseWebViewUi(
    baseWebViewConfig: BaseWebViewConfig,
    customization: BaseWebViewCustomization? = null,
    onShowContent: () -> Unit = {},
    onFlowFinished: () -> Unit = {},
    onTerminate: () -> Unit = {},
    onRefresh: () -> Unit = {},
    messageListener: WebViewMessageListener,
    uiState: BaseWebViewUiState,
    onEvent: (WebViewEvent) -> Unit
) {
    // While loading, the box blocks interaction and drops to half opacity, but its content stays
    // composed underneath.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .interactionEnabled(!uiState.isLoading)
            .alpha(if (uiState.isLoading) 0.5f else 1.0f),
        contentAlignment = Alignment.Center,
    ) {
        // The page is shown only when a web view state exists and isWebViewVisible is true. Its
        // command and refresh come from the UI state, not from the commandState argument.
        uiState.webViewState?.takeIf { uiState.isWebViewVisible }?.also { statusState ->
            BaseWebViewStatusContent(
                statusState,
                CommandState(uiState.command, uiState.refresh),
                messageListener,
                onEvent,
                customization
            )
        }

        // The overlay needs both the loading flag and showLoading in the config.
        if (uiState.isLoading && baseWebViewConfig.showLoading) {
            BaseWebViewLoadingContent(
                baseWebViewConfig.loadingTitle,
                baseWebViewConfig.loadingMessage
            )
        }

        // Errors are reported to the caller unless the web view state handles them itself
        if (baseWebViewConfig.state.handlesErrors.not() && uiState.error != null) {
            // Runs once each time the error changes, not on every recomposition.
            LaunchedEffect(uiState.error) {
                // In this branch no error content is drawn here; the caller is told through
                // onShowContent instead.
                onShowContent()
            }
        } else {
            // Reached when the state handles errors itself or there is no error. For example, with
            // handlesErrors true and a Connection error, it draws a secondary-styled error with
            // the retry label that calls onRefresh.
            when (uiState.error) {
                // Unlike the other two cases, the non-recoverable error gets no button text and no
                // refresh action.
                BaseWebViewError.NonRecoverable -> BaseWebViewErrorContent(
                    buttonStyle = ErrorButtonStyle.Primary,
                    errorMessage = baseWebViewConfig.errorTexts.nonRecoverableMessage
                )

                BaseWebViewError.Connection -> BaseWebViewErrorContent(
                    buttonStyle = ErrorButtonStyle.Secondary,
                    errorMessage = baseWebViewConfig.errorTexts.connectionMessage,
                    buttonText = baseWebViewConfig.errorTexts.retryLabel,
                    onRefresh = { onRefresh() }
                )

                BaseWebViewError.Generic -> BaseWebViewErrorContent(
                    buttonStyle = ErrorButtonStyle.Primary,
                    errorMessage = baseWebViewConfig.errorTexts.genericMessage,
                    buttonText = baseWebViewConfig.errorTexts.retryLabel,
                    onRefresh = { onRefresh() }
                )

                null -> {
                }

                else -> {
                }
            }
        }

        // Only when the state handles errors and the config asks to terminate: terminateFlow runs
        // once per error value, and generic error content is drawn whose retry both refreshes and
        // finishes the flow.
        if (baseWebViewConfig.terminateOnError && baseWebViewConfig.state.handlesErrors && uiState.error != null) {
            LaunchedEffect(uiState.error) {
                onTerminate()
            }
            BaseWebViewErrorContent(
                buttonStyle = ErrorButtonStyle.Primary,
                errorMessage = baseWebViewConfig.errorTexts.genericMessage,
                buttonText = baseWebViewConfig.errorTexts.retryLabel,
                onRefresh = {
                    onRefresh()
                    onFlowFinished()
                }
            )
        }
    }
}

/**
 * Maps each web view event either to view model updates, to the caller's status callback, or to
 * both.
 */
private fun handleEvent(
    baseWebViewConfig: BaseWebViewConfig,
    viewModel: BaseWebViewViewModel,
    event: WebViewEvent,
    onEvent: (WebViewEvent) -> Unit,
    onFlowFinished: () -> Unit
) {
    // Progress and page-finished go only to the view model, and page-started, closed and title
    // changes go only to the caller. URL loading reaches the view model before the caller, while a
    // received error reaches the caller first.
    when (event) {
        is WebViewEvent.PageStarted -> onEvent(event)
        is WebViewEvent.ProgressChanged -> viewModel.onProgressChanged(event.progress)
        is WebViewEvent.UrlLoading -> {
            viewModel.onUrlLoading(baseWebViewConfig.state, event.url, baseWebViewConfig.urlConfig)
            onEvent(event)
        }
        WebViewEvent.PageFinished -> viewModel.onPageFinished()
        // The view model is told before the caller's onFlowFinished runs.
        WebViewEvent.FlowFinished -> {
            viewModel.onFlowFinished()
            onFlowFinished()
        }
        is WebViewEvent.ReceivedError -> {
            onEvent(event)
            viewModel.onReceivedError(event.error)
        }
        WebViewEvent.Closed -> onEvent(event)
        is WebViewEvent.TitleChanged -> onEvent(event)
    }
}
