/*
 * Turns a caller's web view settings and callbacks into the configuration, command state and event
 * handler that a shared base web view component consumes. The outer composable overwrites several
 * fields of the given WebViewConfig, wraps the result in a BaseWebViewConfig and hands everything
 * to the screen composable. Each derived value is remembered against its inputs, so a changed
 * input rebuilds only the values that depend on it. The screen then replaces the loading animation
 * before delegating.
 */
package app.features

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.LifecycleOwner
import app.resources.ResourceIds
import app.webview2.BaseWebViewComponent
import app.webview6.WebViewCommandState
import app.webview6.WebViewConfig
import app.webview6.WebViewEvent
import callback.Callback
import com.stepstone.basewebview.nonauthenticatedwebview.NonAuthenticatedWebViewViewModel
import com.stepstone.capability.daltetia.component.complex.webview.model.WebViewMessage
import webview.BaseWebViewConfig
import webview.WebViewErrorMessage

@Composable
fun nonAuthenticatedWebViewComponent(
    model: NonAuthenticatedWebViewViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    webViewConfig: WebViewConfig,
    webViewErrorMessage: WebViewErrorMessage = WebViewErrorMessage(),
    displayWebHttpErrorPages: Boolean = false,
    supportedExternalUrls: List<ExternalUrlPattern> = listOf(),
    showError: Boolean = false,
    cookiesRequired: Boolean = true,
    allowOpeningNewTab: Boolean,
    handleErrors: Boolean = true,
    bottomBarVisible: Boolean = false,
    shouldRefreshWebView: Boolean = false,
    defaultLoadingAnimationRes: Int = ResourceIds.spinner,
    showProgressBar: Boolean = false,
    onDismissWebViewMessage: (WebViewMessage) -> Unit = {},
    onRefresh: () -> Unit = {},
    onClose: () -> Unit = {},
    onRetry: () -> Unit = {},
    onUriClick: (uri: Uri) -> Unit = {},
) {
    // The command state is rebuilt only when shouldRefreshWebView changes. A caller switching it
    // from false to true therefore gets a fresh state carrying true, while recompositions with the
    // same value reuse the existing state.
    val commandState = remember(shouldRefreshWebView) { WebViewCommandState(shouldRefreshWebView = shouldRefreshWebView) }
    // The five flags passed here always replace whatever those fields held in the caller's
    // webViewConfig. Changing any one of the six keys produces a new copy.
    val config = remember(webViewConfig, allowOpeningNewTab, handleErrors, displayWebHttpErrorPages, supportedExternalUrls, bottomBarVisible) {
        webViewConfig.copy(allowOpeningNewTab = allowOpeningNewTab, handleErrors = handleErrors, displayWebHttpErrorPages = displayWebHttpErrorPages, supportedExternalUrls = supportedExternalUrls, bottomBarVisible = bottomBarVisible)
    }
    // This value is keyed on config, so a rebuilt config from the step above also rebuilds this
    // wrapper.
    val baseConfig = remember(config, webViewErrorMessage, showError, defaultLoadingAnimationRes, showProgressBar, cookiesRequired) {
        BaseWebViewConfig(webViewConfig = config, webViewErrorMessage = webViewErrorMessage, showError = showError, defaultLoadingAnimationRes = defaultLoadingAnimationRes, showProgressBar = showProgressBar, cookiesRequired = cookiesRequired)
    }

    // External link clicks go to onUriClick and page finished events go to onRetry. Every other
    // event is dropped. The handler is recreated whenever either callback instance changes.
    val onEvent = remember<(WebViewEvent) -> Unit>(onUriClick, onRetry) {
        { event ->
            when (event) {
                is WebViewEvent.ExternalLinkClicked -> onUriClick(event.uri)
                is WebViewEvent.PageFinished -> onRetry()
                else -> Unit
            }
        }
    }

    // No callback is passed here, so the screen receives its null default.
    nonAuthenticatedWebViewScreen(
        model = model,
        lifecycleOwner = lifecycleOwner,
        baseWebViewConfig = baseConfig,
        onDismissWebViewMessage = onDismissWebViewMessage,
        onRefresh = onRefresh,
        onClose = onClose,
        onWebViewStatusChange = onEvent,
        commandState = commandState,
    )
}

/**
 * Takes an already assembled BaseWebViewConfig, which makes the outer composable's flag handling
 * optional for callers that build the config themselves.
 */
@Composable
fun nonAuthenticatedWebViewScreen(
    model: NonAuthenticatedWebViewViewModel = hiltViewModel(),
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    baseWebViewConfig: BaseWebViewConfig,
    callback: Callback? = null,
    onDismissWebViewMessage: (WebViewMessage) -> Unit = {},
    onRefresh: () -> Unit = {},
    onClose: () -> Unit = {},
    onWebViewStatusChange: (WebViewEvent) -> Unit,
    commandState: WebViewCommandState,
) {
    // The screen always uses the spinner as its loading animation
    val config = remember(baseWebViewConfig) { baseWebViewConfig.copy(defaultLoadingAnimationRes = ResourceIds.spinner) }

    // Both the wrapper menu and the top bar are passed as null.
    BaseWebViewComponent(
        model = model,
        baseWebViewConfig = config,
        commandState = commandState,
        wrapperMenu = null,
        lifecycleOwner = lifecycleOwner,
        callback = callback,
        onDismissWebViewMessage = onDismissWebViewMessage,
        onRefresh = onRefresh,
        onClose = onClose,
        topBar = null,
        onWebViewEvent = onWebViewStatusChange,
    )
}
