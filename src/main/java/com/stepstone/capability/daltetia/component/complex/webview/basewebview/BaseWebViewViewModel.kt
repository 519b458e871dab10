package com.stepstone.capability.daltetia.component.complex.webview.basewebview

import androidx.annotation.CallSuper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import on.WebViewError
import pn.WebViewConfig

/**
 * A base ViewModel for WebView-based UI components.
 *
 * This class manages the state of a WebView, including its configuration, loading status,
 * and error handling. It provides centralized logic for handling loading states
 * and mapping WebView errors to specific UI error states.
 *
 * @property viewState A [StateFlow] of [WebViewState] that the UI can observe to react
 * to changes like showing a loader, displaying an error message, or loading content.
 */
open class BaseWebViewViewModel @Inject constructor(
    private val userAgentProviderService: UserAgentProvider
) : ViewModel() {

    /**
     * Only subclasses write the state; everyone else observes it read-only through viewState.
     */
    protected val mutableState = MutableStateFlow(WebViewState())
    val viewState: StateFlow<WebViewState> = mutableState

    /**
     * Applies the given [WebViewConfig], combined with the current user agent, to the state.
     * @param webViewConfig The configuration object containing the URL to load.
     */
    fun applyConfig(webViewConfig: WebViewConfig) {
        // Only the url is taken from the given config; the user agent always comes from the
        // provider at the time of the call.
        mutableState.update {
            it.copy(config = WebViewConfig(webViewConfig.url, userAgentProviderService.getUserAgent()))
        }
    }

    /**
     * Hook called with a [WebViewConfig] and an optional URL. Does nothing by default.
     * @param webViewConfig The configuration object containing the URL to load and other WebView settings.
     */
    @CallSuper
    open fun onConfigLoaded(webViewConfig: WebViewConfig, url: String?) {}

    /**
     * Prepares the state for loading. This method sets the loading, content visibility and
     * page finished flags and clears any previous error.
     */
    @CallSuper
    open fun showLoading() {
        // Clearing the error here lets onWebViewError report the next failure, since it ignores
        // errors while one is set.
        mutableState.update { currentState ->
            currentState.copy(
                isLoading = true,
                isContentVisible = true,
                isPageFinished = true,
                error = null
            )
        }
    }

    /**
     * Hook for the "page finished" event from a WebView client. Does nothing by default.
     * @param url The URL that has finished loading.
     * @param isSuccess A flag indicating if the page loaded successfully.
     */
    @CallSuper
    open fun onPageFinished(url: String?, isSuccess: Boolean) {}

    /**
     * Called when the underlying WebView has successfully rendered the loaded HTML.
     *
     * This method makes the main content area visible, clears any previous error state
     * and applies the given config with the current user agent.
     */
    fun showContent(webViewConfig: WebViewConfig) {
        // Content, loading, error and config change in one update, so observers never see the content shown
        // with a stale error or config.
        mutableState.update {
            it.copy(
                isLoading = false,
                isContentVisible = true,
                error = null,
                config = WebViewConfig(webViewConfig.url, userAgentProviderService.getUserAgent())
            )
        }
    }

    /**
     * Called when the underlying WebView encounters an error. This method maps the raw error type
     * from the WebView client to a user-meaningful [ErrorState] and updates the state to show
     * the error and hide the content. Ignored if an error is already shown.
     *
     * @param errorType The [WebViewError] enum indicating the type of error that occurred.
     */
    open fun onWebViewError(errorType: WebViewError) {
        // Only the first error is shown; later ones are dropped until showLoading or showContent
        // sets error back to null.
        if (mutableState.value.error != null) return
        // The update runs in viewModelScope, so it does not run once the ViewModel is cleared.
        viewModelScope.launch {
            mutableState.update {
                // This when has no else branch, so a new WebViewError value will not compile until
                // it is mapped here.
                val error = when (errorType) {
                    WebViewError.INTERNET_CONNECTION_LOST -> ErrorState.ConnectionLost
                    WebViewError.SERVER_ERROR -> ErrorState.ServerError
                    WebViewError.ERROR_NOT_FOUND -> ErrorState.NotFound
                }
                // Loading ends, content is hidden and the error is set; config keeps its
                // current value.
                it.copy(isLoading = false, isContentVisible = false, error = error)
            }
        }
    }

    /**
     * Resets the page finished flag in the state to false.
     */
    @CallSuper
    open fun resetState() {
        mutableState.update {
            // Loading, content, error and config are left unchanged here.
            it.copy(isPageFinished = false)
        }
    }
}
