package account.verification

import android.content.Context
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import app.auth.LoginMethod
import credentials.AuthCredentials

/** What the email-first screen shows. VerificationSent carries the route to go on to. */
sealed interface UiState {
    object Idle : UiState
    data class Loading(val loginMethod: LoginMethod) : UiState
    data class VerificationSent(val email: String) : UiState
    data class Error(val message: String) : UiState
    data class SignedIn(val result: AuthCredentials) : UiState
}

/** The result of checking the typed email against the pattern. */
sealed interface EmailValidation {
    object Empty : EmailValidation
    object Invalid : EmailValidation
    data class Valid(val email: String) : EmailValidation
}

/** What the screen sends to AccountVerificationViewModel. */
sealed interface AccountVerificationEvent {
    data class EmailEntered(val email: String) : AccountVerificationEvent
    data class VerifyAccount(val email: String) : AccountVerificationEvent
    data class FacebookSignIn(val context: Context) : AccountVerificationEvent
    data class GoogleSignInResult(val success: Boolean, val response: GetCredentialResponse?) : AccountVerificationEvent
    object GoogleSignIn : AccountVerificationEvent
    object Retry : AccountVerificationEvent
}

/** One-off work the screen carries out for the view model: the Google credential request. */
sealed interface AccountVerificationEffect {
    data class StartGoogleSignIn(val googleSignInClient: GetCredentialRequest) : AccountVerificationEffect
}
