/*
 * Builds the profile web view state once, when the view model is created: on viewModelScope it
 * picks a URI source by login state and publishes a WebViewConfig tagged with the screen name.
 * uiState starts with a null config until that load finishes. Factory supplies the two runtime
 * arguments, and the view reads analytics through LocalTrackers.
 */
package profile.view

import androidx.core.net.toUri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.stepstone.profile.profile.usecase.ProfileUseCase

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import app.profile2.ProfileWebConfig

import app.tracking6.TrackingProviders
import app.tracking6.TrackingProvider

import usecase.KmpProfileWebViewUseCase

import app.webview6.WebViewConfig
import app.webview6.WebViewScreenMetaData

/**
 * A view model for the "Profile" feature
 * @param screenName - the name of the screen this feature is shown on
 * @param isUserLoggedIn - whether the user is logged in otr not
 */
class ProfileViewModel internal constructor(
    private val screenName: String,
    private val isUserLoggedIn: Boolean,
    private val useCase: ProfileUseCase,
    private val kmpProfileWebViewUseCase: KmpProfileWebViewUseCase,
) : ViewModel() {
    private val uiState_ = MutableStateFlow(ProfileUiState())
    /**
     * This is read-only for callers; only the init block writes to it.
     */
    val uiState: StateFlow<ProfileUiState> = uiState_
    val analytics = TrackingProviders(setOf(TrackingProvider.adobe))

    init {
        viewModelScope.launch {
            val profileWebViewConfig =
                if (!isUserLoggedIn) {
                    // Logged-out users get the config from ProfileUseCase, while logged-in users
                    // get a URL string from kmpProfileWebViewUseCase, which is converted with
                    // toUri.
                    useCase.getProfileWebConfig()
                } else {
                    val webConfig = kmpProfileWebViewUseCase.loadData()
                    ProfileWebConfig(
                        uri = webConfig.url.value.toUri(),
                    )
                }
            // Replaces the whole state, so isUserLoggedIn falls back to its default of true.
            uiState_.value =
                ProfileUiState(
                    webViewConfig =
                        WebViewConfig(
                            uri = profileWebViewConfig.uri,
                            screenMetaData = WebViewScreenMetaData(screenName, "profile"),
                        ),
                )
        }
    }

    fun interface Factory {
        fun create(
            screenName: String,
            isUserLoggedIn: Boolean,
        ): ProfileViewModel
    }

    companion object
}
