/*
 * Drives the loading state of a web view for pages that need no sign-in, building on the shared
 * base view model. onStart does nothing once content is present. Otherwise a coroutine first shows
 * progress and clears any error, then marks the view as loading, and switches to a generic error
 * state if that update throws.
 */
package com.stepstone.capability.daltetia.component.complex.webview.nonauthenticatedwebview

import androidx.lifecycle.viewModelScope
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.presentation.BaseWebViewViewModel
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.presentation.WebViewErrorType
import com.stepstone.capability.daltetia.component.complex.webview.basewebview.usecase.WebViewTrackingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import yn.FeatureConfigService
import yn.TrackingService
import yn.UserAgentProviderService

class NonAuthenticatedWebViewViewModel @Inject constructor(
    userAgentProviderService: UserAgentProviderService,
    featureConfigService: FeatureConfigService,
    dateProvider: SCDateProvider,
    webViewTrackingUseCase: WebViewTrackingUseCase,
    trackingService: TrackingService,
) : BaseWebViewViewModel(
    userAgentProviderService = userAgentProviderService,
    featureConfigService = featureConfigService,
    dateProvider = dateProvider,
    trackingService = trackingService,
    webViewTrackingUseCase = webViewTrackingUseCase,
) {

    override fun onStart(url: String?, isSuccess: Boolean) {
        val currentState = viewState.value
        // Nothing to start when content is already present
        if (currentState.loadedContent != null) {
            return
        }

        // Both updates run in one coroutine on viewModelScope, so they are cancelled together with
        // the view model.
        viewModelScope.launch {
            viewState.update {
                it.copy(
                    isProgressVisible = true,
                    webViewErrorType = null,
                )
            }

            try {
                // When isContentLoaded is already true, the spinner is hidden during this load;
                // otherwise it stays visible.
                viewState.update {
                    if (viewState.value.isContentLoaded) {
                        it.copy(
                            isLoading = true,
                            isProgressVisible = false,
                        )
                    } else {
                        it.copy(
                            isLoading = true,
                            isProgressVisible = true,
                        )
                    }
                }
            } catch (e: Exception) {
                fb0.a_2.a.s(e)
                // On failure both loading flags are cleared and the Generic error type replaces
                // the null set at the start.
                viewState.update {
                    it.copy(
                        isLoading = false,
                        isProgressVisible = false,
                        webViewErrorType = WebViewErrorType.Generic,
                    )
                }
            }
        }
    }
}
