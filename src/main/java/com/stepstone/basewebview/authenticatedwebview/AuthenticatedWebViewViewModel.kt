/*
 * Gates web view page loading on cookie authorisation. onStart checks and refreshes cookies for
 * the URL before marking the page as loading, and turns cookie failures into UI error states.
 * onLoadingStarted calls complete on the authorisation progress state, and performRefresh waits on
 * that same state. After a page loads, onPageLoaded syncs cookies when the page is on the
 * configured host. All UI changes go through _uiState from the base class, and the cookie service
 * is reset when the view model is cleared.
 */
package com.stepstone.basewebview.authenticatedwebview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import app.time2.ErrorHandler
import app.webview2.BaseWebViewViewModel
import app.webview2.WebViewErrorState
import app.webview6.WebViewConfig
import com.stepstone.basewebview.bridge.plugin.GlobalBridgePlugin
import com.stepstone.basewebview.usecase.WebViewTrackingUseCase
import com.stepstone.basewebview.util.LoadingTimeTracker
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import logging.Logger
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import tracking.config.EventNameProvider
import tracking.config.TrackingSettings
import javax.inject.Inject

class AuthenticatedWebViewViewModel @Inject constructor(
    private val cookieManagerService: CookieManagerService,
    private val authorisationProgressState: AuthorisationProgressState,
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
    globalBridgePlugin
) {

    override suspend fun performRefresh() {
        // A refresh suspends until the authorisation progress state completes; onLoadingStarted is
        // the only place here that calls complete.
        authorisationProgressState.awaitCompletion()
    }

    override fun onPageLoaded(
        webViewConfig: WebViewConfig, url: String?, forceRefresh: Boolean
    ) {
        // Base handling runs first. The cookie sync is launched in a coroutine, so this callback
        // returns without waiting for it.
        super.onPageLoaded(webViewConfig, url, forceRefresh)
        viewModelScope.launch {
            // Cookies are only synced for pages on the configured host.
            if (url != null && Uri.parse(url).host == webViewConfig.uri.host) {
                cookieManagerService.syncCookies(url)
            }
        }
    }

    override fun onLoadingStarted() {
        authorisationProgressState.complete()
    }

    override fun onStart(
        url: String?,
        isRetry: Boolean
    ) {
        // While an error state is set, a new start does nothing, so the error must be cleared
        // elsewhere before loading can begin again.
        if (_uiState.value.errorState != null) return
        viewModelScope.launch {
            _uiState.update { it.copy(isAuthorising = true, errorState = null) }
            try {
                // A null URL skips the cookie check and goes straight to loading.
                if (url != null) {
                    cookieManagerService.checkAndRefreshCookies(url)
                }
                _uiState.update {
                    it.copy(
                        isLoading = true,
                        isAuthorising = false
                    )
                }
            } catch (be: CookieManagerService.CookieSessionException) {
                // A session failure always becomes a connection error, whether or not this is a
                // retry.
                Logger.error(be)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isAuthorising = false,
                        errorState = WebViewErrorState.ConnectionErrorState
                    )
                }
            } catch (be: CookieManagerService.CookieRefreshException) {
                // A refresh failure is shown as an error only on a retry. On a first attempt, both
                // isLoading and isAuthorising stay true and no error is recorded.
                if (isRetry) {
                    Logger.error(be)
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isAuthorising = false,
                            errorState = WebViewErrorState.UnknownErrorState
                        )
                    }
                } else {
                    _uiState.update { it.copy(isLoading = true, isAuthorising = true) }
                }
            } catch (e: Exception) {
                // This handler comes after the two cookie exceptions so that each of them reaches
                // its own handler; anything else becomes an unknown error.
                Logger.error(e)
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        isAuthorising = false,
                        errorState = WebViewErrorState.UnknownErrorState
                    )
                }
            }
        }
    }

    override fun onCleared() {
        // The cookie service is reset before the base class clears its own state.
        cookieManagerService.reset()
        super.onCleared()
    }
}
