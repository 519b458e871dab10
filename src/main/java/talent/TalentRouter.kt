/*
 * Gives screens one entry point for building profile, account-deletion, authentication,
 * password-change, forgotten-password and tag-consent views as Compose content. Each composable
 * forwards its arguments to one feature router held as a field. Each of those routers is created
 * once with this TalentRouter and reused on every call.
 */
package talent

import accountdeletion.AccountDeletionRouter
import androidx.compose.runtime.Composable
import app.authentication.AuthenticationRouter
import credentials.AuthCredentials
import changepassword.ChangePasswordRouter
import account.forgottenpassword.router.ForgottenPasswordRouter
import app.profile.ui.ProfileRouter

class TalentRouter {

    /**
     * Serves both the profile view and the Google tags consent view.
     */
    private val profileView = ProfileRouter()
    private val accountDeletionView = AccountDeletionRouter()
    private val authenticationView = AuthenticationRouter()
    private val changePasswordView = ChangePasswordRouter()
    private val forgottenPasswordView = ForgottenPasswordRouter()

    @Composable
    fun makeProfileView(
        screenName: String,
        onSettingsClick: () -> Unit,
        isFavouriteListEnabled: Boolean
    ) {
        profileView.makeProfileView(screenName, onSettingsClick, isFavouriteListEnabled)
    }

    /**
     * screenName may be null here and is passed on as is.
     */
    @Composable
    fun makeAccountDeletionView(
        screenName: String?,
        onDismissed: () -> Unit
    ) {
        accountDeletionView.makeAccountDeletionView(screenName, onDismissed)
    }

    @Composable
    fun makeAuthenticationView(
        isForceLayout: Boolean,
        onDismissed: () -> Unit,
        onAuthenticationSuccess: (AuthCredentials) -> Unit,
    ) {
        // isForceLayout goes positionally as the first argument; the callbacks are passed by name.
        authenticationView.makeAuthenticationView(
            isForceLayout,
            onDismissed = onDismissed,
            onAuthenticationSuccess = onAuthenticationSuccess
        )
    }

    @Composable
    fun makeChangePasswordView(onDismiss: () -> Unit) {
        changePasswordView.makeChangePasswordView(onDismiss)
    }

    @Composable
    fun makeForgottenPasswordView(
        isForceLayout: Boolean,
        onBackClicked: (() -> Unit)
    ) {
        forgottenPasswordView.makeForgottenPasswordView(isForceLayout, onBackClicked)
    }

    @Composable
    fun makeGoogleTagsConsentView(
        onDecisionMade: () -> Unit,
        onDismissed: () -> Unit,
        isFromSettings: Boolean = false,
    ) {
        // isFromSettings becomes showBanner, so the default of false builds the consent view with
        // showBanner false, and opening it from settings passes true.
        profileView.makeGoogleTagsConsentView(
            onDecisionMade = onDecisionMade,
            onDismissed = onDismissed,
            showBanner = isFromSettings
        )
    }
}
