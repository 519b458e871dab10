/*
 * Holds the state for a forgotten-password web page. A call loads the reset request from the use
 * case and publishes a web view config built from its URI. A tap on close is sent to tracking. The
 * screen reads `state`, which starts as Initial and changes only when
 * getForgottenPasswordWebConfig's coroutine finishes.
 */
package com.stepstone.account.forgottenpassword.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordTrackingUseCase
import com.stepstone.account.forgottenpassword.usecase.ForgottenPasswordUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.tracking6.TrackingProviders
import app.tracking6.TrackingProvider
import app.webview6.WebViewConfig

internal class ForgottenPasswordViewModel @Inject constructor(
  private val useCase: ForgottenPasswordUseCase,
  private val forgottenPasswordTrackingUseCase: ForgottenPasswordTrackingUseCase
) : ViewModel() {

  /**
   * Only this class writes it, and observers get the read-only view below.
   */
  private val mutableState = MutableStateFlow<ViewState>(ViewState.Initial)
  val state: StateFlow<ViewState> = mutableState

  val tracker = TrackingProviders(setOf(TrackingProvider.adobe))

  fun getForgottenPasswordWebConfig() {
    viewModelScope.launch {
      val request = useCase.getResetPasswordRequest()
      mutableState.value = ViewState.InitWebViewConfig(
        WebViewConfig(request.uri)
      )
    }
  }

  fun onPageCloseClick() {
    viewModelScope.launch {
      // Runs in viewModelScope, so the call is cancelled if the ViewModel is cleared first.
      forgottenPasswordTrackingUseCase.trackPageClose(tracker.providers)
    }
  }


  interface ViewState {
    object Initial : ViewState

    /**
     * Equality rests only on webViewConfig, so StateFlow skips a new state whose config equals the
     * current one.
     */
    class InitWebViewConfig(val webViewConfig: WebViewConfig) : ViewState {

      override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InitWebViewConfig) return false

        if (webViewConfig != other.webViewConfig) return false

        return true
      }

      override fun hashCode() = webViewConfig.hashCode()
      override fun toString() = "InitWebViewConfig(webViewConfig=$webViewConfig)"
    }
  }
}
