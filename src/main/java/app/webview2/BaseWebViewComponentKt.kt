/*
 * Hosts a web view screen by linking a BaseWebViewViewModel to a stateless UI.
 * BaseWebViewComponent collects the view model's UI state and pushes config changes, refresh
 * commands and lifecycle starts into it. It also forwards the web view's bridge messages to the
 * view model. handleWebViewEvent sends each web view event to the view model, to the caller or to
 * both. BaseWebViewUi draws the web view, a loading overlay and the error views from the current
 * state, and reports user actions back through view model callbacks.
 */
package app.webview2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import app.capabilities.LocalWebViewCapabilities
import app.ui.loading.ErrorViewToken
import app.ui.loading.ErrorView
import app.ui.loading.LoadingView
import app.ui.modifier.interactionEnabled
import app.webview4.WebViewComponent
import app.webview5.WebViewMessageListener
import app.webview6.WebViewCommandState
import app.webview6.WebViewEvent
import callback.Callback
import webview.BaseWebViewConfig

/**
 * Each effect below restarts only when its own key changes, so changing other fields of
 * baseWebViewConfig does not push anything new into the view model.
 */
@Composable
internal fun BaseWebViewComponent(
    viewModel: BaseWebViewViewModel,
    baseWebViewConfig: BaseWebViewConfig,
    commandState: WebViewCommandState,
    url: String? = null,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    callback: Callback? = null,
    onMessageReceived: (WebViewMessage) -> Unit,
    onRetry: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onUiStateChange: ((WebViewUiState) -> Unit)? = null,
    onWebViewStatusChange: (WebViewEvent) -> Unit
) {
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    val capabilities = LocalWebViewCapabilities.current.capabilities
    // The lambda is remembered so the same instance is passed down across recompositions until one
    // of these four inputs changes.
    val onEvent = remember(onDismiss, viewModel, baseWebViewConfig, onWebViewStatusChange) {
        { event: WebViewEvent ->
            handleWebViewEvent(baseWebViewConfig, viewModel, event, onWebViewStatusChange, onDismiss)
        }
    }

    // Keyed on Unit, so it runs once while this composable stays in composition, and later config
    // changes reach the view model only through the effects below.
    LaunchedEffect(Unit) {
        viewModel.initWithConfig(baseWebViewConfig.webViewConfig)
    }
    // Runs on first composition and again only when uri or screenMetaData change; a change to any
    // other webViewConfig field alone does not call updateConfig.
    LaunchedEffect(
        baseWebViewConfig.webViewConfig.uri,
        baseWebViewConfig.webViewConfig.screenMetaData
    ) {
        viewModel.updateConfig(baseWebViewConfig.webViewConfig)
    }
    LaunchedEffect(baseWebViewConfig.webViewConfig.bottomBarVisible) {
        viewModel.setBottomBarVisible(baseWebViewConfig.webViewConfig.bottomBarVisible)
    }
    LaunchedEffect(Unit) {
        viewModel.messageFlow.collect { message -> onMessageReceived(message) }
    }
    // Relaunches whenever the partial refresh event value changes, including the initial one.
    commandState.partialRefreshEvent.let { partialRefreshEvent ->
        LaunchedEffect(partialRefreshEvent) {
            viewModel.onPartialRefreshEvent(partialRefreshEvent)
        }
    }
    if (onUiStateChange != null) {
        // Fires on first composition and again each time uiState changes by equality, and only
        // while a listener is supplied.
        LaunchedEffect(uiState) {
            onUiStateChange(uiState)
        }
    }
    // Keyed on the flag, so a refresh fires when it becomes true; if the flag stays true across
    // recompositions, no second refresh is sent.
    LaunchedEffect(commandState.isShouldRefreshWebView) {
        if (commandState.isShouldRefreshWebView)
            viewModel.onRefresh()
    }

    DisposableEffect(lifecycleOwner) {
        // A newly added lifecycle observer receives the events up to the current state, so
        // onPageLoaded runs at once if the owner is already started, and again each time it
        // returns to started.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                viewModel.onPageLoaded(
                    url,
                    baseWebViewConfig.cookiesRequired
                )
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // Keyed only on viewModel, so the capabilities used for every message are the ones captured
    // when this listener was first created for that view model.
    val messageListener = remember(viewModel) {
        object : WebViewMessageListener {
            override fun onMessage(webViewMessage: WebViewMessage) {
                viewModel.processMessage(webViewMessage, capabilities)
            }

            override fun onInvalidMessage(message: WebViewMessage) {
                viewModel.onInvalidMessage(message)
            }

            override fun onPostMessage(webViewMessage: WebViewMessage) {
                viewModel.processPostMessage(webViewMessage, capabilities)
            }
        }
    }
    BaseWebViewUi(
        baseWebViewConfig = baseWebViewConfig,
        callback = callback,
        onRetry = onRetry,
        onDismiss = onDismiss,
        onTerminateFlow = viewModel::terminateFlow,
        onRefresh = viewModel::onRefresh,
        messageListener = messageListener,
        uiState = uiState,
        onWebViewStatusChange = onEvent
    )
}

/**
 * Failed and BackPressed reach only the view model, and Started and Reloaded reach only the
 * caller. Finished and TitleReceived reach both. Closed notifies the view model before dismissing.
 */
private fun handleWebViewEvent(
    baseWebViewConfig: BaseWebViewConfig,
    viewModel: BaseWebViewViewModel,
    event: WebViewEvent,
    onWebViewStatusChange: (WebViewEvent) -> Unit,
    onDismiss: () -> Unit
) {
    when (event) {
        is WebViewEvent.Started -> onWebViewStatusChange(event)
        is WebViewEvent.Failed -> viewModel.onLoadFailed(event.error)
        is WebViewEvent.Finished -> {
            viewModel.onLoadFinished(
                baseWebViewConfig.webViewConfig,
                event.url,
                baseWebViewConfig.screenName
            )
            // The caller hears of Finished only after the view model has recorded the load.
            onWebViewStatusChange(event)
        }

        WebViewEvent.BackPressed -> viewModel.onBackPressed()
        WebViewEvent.Closed -> {
            viewModel.onClosed()
            onDismiss()
        }

        is WebViewEvent.TitleReceived -> {
            onWebViewStatusChange(event)
            viewModel.onTitleReceived(event.title)
        }

        WebViewEvent.Reloaded -> onWebViewStatusChange(event)
    }
}

/**
 * Holds no state of its own: everything drawn comes from uiState and baseWebViewConfig, and every
 * action is sent back through the callbacks.
 */
@Composable
private fun BaseWebViewUi(
    baseWebViewConfig: BaseWebViewConfig,
    callback: Callback? = null,
    onRetry: () -> Unit = {},
    onDismiss: () -> Unit = {},
    onTerminateFlow: () -> Unit = {},
    onRefresh: () -> Unit = {},
    messageListener: WebViewMessageListener,
    uiState: WebViewUiState,
    onWebViewStatusChange: (WebViewEvent) -> Unit
) {
    // While loading, input is blocked and content is drawn at half opacity, but the web view stays
    // composed so its load keeps running.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .interactionEnabled(!uiState.isLoading)
            .alpha(if (uiState.isLoading) 0.5f else 1f)
    ) {
        // The web view is composed only when a config exists and the fill flag is set; otherwise
        // only the overlays below can appear.
        uiState.config?.let { config ->
            if (uiState.isShouldFillAvailableSpace)
                WebViewComponent(
                    config = config,
                    commandState = WebViewCommandState(
                        partialRefreshEvent = uiState.partialRefreshEvent,
                        isShouldRefreshWebView = uiState.shouldRefreshWebView,
                    ),
                    messageListener = messageListener,
                    onWebViewStatusChange = onWebViewStatusChange,
                    callback = callback
                )
        }
        // A loading indicator is shown only if the config asks for a loading message; otherwise
        // loading shows only as the dimming.
        if (uiState.isLoading && baseWebViewConfig.isLoadingMessage) {
            LoadingView(
                loadingAnimationRes = baseWebViewConfig.loadingAnimationRes,
                loadingMessage = baseWebViewConfig.loadingMessage
            )
        }
        // When errors are not shown inside the web view, the error is handed to the caller instead
        if (!baseWebViewConfig.webViewConfig.isShowError && uiState.error != null) {
            // This runs once each time the error changes, not on every recomposition. No error
            // view is drawn in this case.
            LaunchedEffect(uiState.error) {
                onRetry()
            }
        } else {
            // Connection errors offer no retry action. HTTP and generic errors both retry through
            // onRefresh. A null error draws nothing.
            when (uiState.error) {
                WebViewErrorState.ConnectionErrorState -> {
                    ErrorView(
                        model = ErrorViewToken.DefaultToken,
                        message = baseWebViewConfig.webViewErrorMessage.connection
                    )
                }

                WebViewErrorState.HttpErrorState -> {
                    ErrorView(
                        model = ErrorViewToken.AlternateToken,
                        message = baseWebViewConfig.webViewErrorMessage.http,
                        actionText = baseWebViewConfig.webViewErrorMessage.retry,
                        onRetry = { onRefresh() }
                    )
                }

                WebViewErrorState.GenericErrorState -> {
                    ErrorView(
                        model = ErrorViewToken.DefaultToken,
                        message = baseWebViewConfig.webViewErrorMessage.generic,
                        actionText = baseWebViewConfig.webViewErrorMessage.retry,
                        onRetry = { onRefresh() }
                    )
                }

                null -> {}
            }
        }
        // Shown only while an error is set. onTerminateFlow runs once each time the error changes,
        // not on every recomposition.
        if (baseWebViewConfig.shouldTerminateFlow && baseWebViewConfig.webViewConfig.isShowError && uiState.error != null) {
            LaunchedEffect(uiState.error) {
                onTerminateFlow()
            }
            // This view sits in the same Box after the typed error view above, so it is drawn on
            // top of it. Its retry refreshes and then dismisses.
            ErrorView(
                model = ErrorViewToken.DefaultToken,
                message = baseWebViewConfig.webViewErrorMessage.generic,
                actionText = baseWebViewConfig.webViewErrorMessage.retry,
                onRetry = {
                    onRefresh()
                    onDismiss()
                }
            )
        }
    }
}
