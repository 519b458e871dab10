/*
 * Drives the loader and error flags of a web view screen that needs no sign-in. It passes all of
 * its collaborators to the shared base view model. State lives in the inherited _uiState flow.
 * startLoading only hides the loader. Unless an error is already shown, onStart marks the page as
 * loading and decides whether the loader stays visible.
 */
package com.stepstone.basewebview.nonauthenticatedwebview

import androidx.lifecycle.viewModelScope
import app.time2.ErrorHandler
import app.webview2.BaseWebViewViewModel
import app.webview2.WebViewErrorState
import app.webview6.WebViewConfig
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase
import com.stepstone.basewebview.util.LoadingTimeTracker
import logging.Logger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import tracking.config.EventNameProvider
import tracking.config.TrackingSettings

class NonAuthenticatedWebViewViewModel @Inject constructor(
    userAgentProviderService: EventNameProvider,
    featureConfigService: TrackingSettings,
    webViewTrackingUseCase: WebViewTrackingUseCase,
    loadingTimeTracker: LoadingTimeTracker,
    crashReporter: ErrorHandler,
    globalBridgePlugin: GlobalBridgePlugin,
) : BaseWebViewViewModel(
    userAgentProviderService,
    featureConfigService,
    crashReporter,
    webViewTrackingUseCase,
    loadingTimeTracker,
    globalBridgePlugin,
) {

    /**
     * Only the showLoader flag changes, and the config, URL and reload flag have no effect here.
     */
    override fun startLoading(webViewConfig: WebViewConfig, url: String?, shouldReload: Boolean) {
        _uiState.update { it.copy(showLoader = false) }
    }

    override fun onStart(url: String?, isLoadingFinished: Boolean) {
        // An existing error state stops the start early, so an error screen stays until something
        // else clears it.
        if (uiState.value.errorState != null) return

        this.viewModelScope.launch {
            _uiState.update { it.copy(showLoader = true, errorState = null) }
            try {
                _uiState.update {
                    // Example: if isPageReady is true, the state ends with isLoading true and
                    // showLoader false; otherwise both are true.
                    if (uiState.value.isPageReady) {
                        it.copy(isLoading = true, showLoader = false)
                    } else {
                        it.copy(isLoading = true, showLoader = true)
                    }
                }
            } catch (th: Exception) {
                // Any exception is logged and becomes the unknown error state, with loading and
                // the loader both turned off.
                Logger.error(th)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        showLoader = false,
                        errorState = WebViewErrorState.UnknownErrorState,
                    )
                }
            }
        }
    }
}
