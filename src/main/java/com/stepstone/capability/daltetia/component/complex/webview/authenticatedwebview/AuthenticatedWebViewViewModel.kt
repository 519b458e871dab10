/*
 * Extends the base web view view model so that page loads work with session cookies from
 * CookieManagerService. Before a page starts, cookies for its URL are set and the view state moves
 * to loading, and any failure maps to an unauthorized or generic error state. After a page
 * finishes, cookies are saved back only for pages on the configured host.
 */
package com.stepstone.capability.daltetia.component.complex.webview.authenticatedwebview

import android.net.Uri
import androidx.lifecycle.viewModelScope
import co.WebViewConfig
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.presentation.BaseWebViewViewModel
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.presentation.WebViewErrorType
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.usecase.WebViewTrackingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber
import yn.FeatureConfigService
import yn.TrackingService
import yn.UserAgentProviderService

class AuthenticatedWebViewViewModel @Inject constructor(
    private val cookieManagerService: CookieManagerService,
    userAgentProviderService: UserAgentProviderService,
    featureConfigService: FeatureConfigService,
    dateProvider: SCDateProvider,
    trackingService: TrackingService,
    webViewTrackingUseCase: WebViewTrackingUseCase
) :
    BaseWebViewViewModel(
        userAgentProviderService,
        featureConfigService,
        dateProvider,
        trackingService,
        webViewTrackingUseCase
    ) {

    override fun onPageLoaded(
        webViewConfig: WebViewConfig,
        url: String?,
        isApplyFlow: Boolean
    ) {
        super.onPageLoaded(webViewConfig, url, isApplyFlow)
        viewModelScope.launch {
            // For example, a finished URL on the configured host saves cookies, while a redirect
            // to another host skips saving.
            if (url != null && Uri.parse(url).host == webViewConfig.url.host) {
                cookieManagerService.saveCookies(url)
            }
        }
    }

    override fun onStart(url: String?, hasError: Boolean) {
        val state = viewState.value
        // Once an error is set, later page starts do nothing, so the error stays until something
        // outside this method clears it.
        if (state.errorType != null) {
            return
        }
        viewModelScope.launch {
            viewState.update { it.copy(isVisible = true, errorType = null) }
            try {
                url?.let { cookieManagerService.setCookies(it) }
                viewState.update {
                    // Reads isPageReady from the current state, so a page that was already shown
                    // is hidden while it reloads and a first load stays visible.
                    if (viewState.value.isPageReady) {
                        it.copy(isLoading = true, isVisible = false)
                    } else {
                        it.copy(isLoading = true, isVisible = true)
                    }
                }
            } catch (e: CookieManagerService.UnauthorizedException) {
                Timber.s(e)
                viewState.update {
                    it.copy(
                        isLoading = false,
                        isVisible = false,
                        errorType = WebViewErrorType.Unauthorized
                    )
                }
            } catch (e: CookieManagerService.CookieException) {
                // A cookie failure becomes an error only when the page start already reported one,
                // and otherwise loading goes on as normal.
                if (hasError) {
                    Timber.s(e)
                    viewState.update {
                        it.copy(
                            isLoading = false,
                            isVisible = false,
                            errorType = WebViewErrorType.Generic
                        )
                    }
                } else {
                    viewState.update { it.copy(isLoading = true, isVisible = true) }
                }
            } catch (e: Exception) {
                Timber.s(e)
                viewState.update {
                    it.copy(
                        isLoading = false,
                        isVisible = false,
                        errorType = WebViewErrorType.Generic
                    )
                }
            }
        }
    }
}
