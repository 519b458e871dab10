/*
 * Wraps the sign-in flows for email and password, Facebook and Google, and forwards tracking
 * events to three tracking use cases. Email and Facebook sign-in switch to the primaryAction
 * dispatcher and return Result values instead of throwing, while Google sign-in takes a Credential
 * the caller already obtained, typically with the request from createClient.
 */
package com.stepstone.account.authentication.signin.usecase

import android.content.Context
import kotlinx.coroutines.withContext
import signin.FacebookSignInData
import signin.GoogleSignInData
import signin.TokenSource
import errors.SignInException
import com.stepstone.account.authentication.magiclinklogin.usecase.MagicLinkTrackingUseCase
import com.stepstone.account.authentication.signin.repository.repository.SignInNetworkRepository
import com.stepstone.account.authentication.signin.repository.services.SignInFacebookService
import com.stepstone.account.authentication.signin.repository.services.SignInResult
import com.stepstone.account.authentication.verification.usecase.AccountVerificationTrackingUseCase
import app.screen.ScreenComponents
import javax.inject.Inject
import androidx.credentials.Credential
import androidx.credentials.GetCredentialRequest
import com.google.android.libraries.identity.googleid.GetGoogleIdOption

internal class SignInUseCase @Inject constructor(
    private val networkRepository: SignInNetworkRepository,
    private val localRepository: TokenSource,
    private val signInFacebookService: SignInFacebookService,
    private val signInTrackingUseCase: SignInTrackingUseCase,
    private val magicLinkTrackingUseCase: MagicLinkTrackingUseCase,
    private val verificationTrackingUseCase: AccountVerificationTrackingUseCase,
    private val dispatchers: ScreenComponents
) {

    /**
     * Builds the Credential Manager request for a Google ID token, using the value from
     * localRepository.getToken() as the server client ID; with authorized-account filtering turned
     * off, accounts not yet used with the app are offered too.
     */
    fun createClient(): GetCredentialRequest = GetCredentialRequest.Builder()
        .addCredentialOption(
            GetGoogleIdOption.Builder()
                .setServerClientId(localRepository.getToken())
                .setFilterByAuthorizedAccounts(false)
                .build()
        )
        .build()

    suspend fun signIn(
        email: String,
        password: String
    ): Result<Unit> = withContext(dispatchers.primaryAction) {
        // runCatching turns both a failed network Result (rethrown by getOrThrow) and the
        // SignInFailed throw below into Result.failure.
        runCatching {
            val response = networkRepository.signIn(email, password).getOrThrow()
            // Succeeds only when success is true and error is false; for example, success=true
            // with error=true still throws SignInFailed.
            if (response.success && !response.error) return@runCatching

            throw SignInException.SignInFailed
        }
    }

    internal suspend fun signInWithFacebook(
        context: Context,
        rememberMe: Boolean
    ): Result<FacebookSignInData> = withContext(dispatchers.primaryAction) {
        // Only a successful Facebook login reaches the backend; a cancelled login maps to
        // SignInException.Cancelled, and an error passes its own exception through unchanged.
        when (val facebookAuthToken = signInFacebookService.signIn(context)) {
            is SignInResult.Success -> runCatching {
                // getOrThrow inside runCatching rewraps a backend failure as a Result.failure.
                networkRepository.signInWithFacebook(
                    facebookToken = facebookAuthToken.token,
                    userID = facebookAuthToken.userId,
                    thirdPartyMarketingConsent = rememberMe
                ).getOrThrow()
            }

            is SignInResult.Cancelled -> Result.failure(SignInException.Cancelled)
            is SignInResult.Error -> Result.failure(facebookAuthToken.exception)
        }
    }

    /**
     * Unlike the other sign-in methods, this does not switch dispatchers and runs on the caller's
     * coroutine context.
     */
    internal suspend fun signInWithGoogle(
        account: Credential
    ): Result<GoogleSignInData> = networkRepository.googleSignIn(credential = account)

    /**
     * The suspend tracking methods must be called from a coroutine, while the ones from
     * trackVerificationStart onward can be called directly.
     */
    suspend fun trackEmailExistenceChecked() {
        signInTrackingUseCase.trackEmailExistenceChecked()
    }

    suspend fun trackContinueWithLoginOption() {
        signInTrackingUseCase.trackContinueWithLoginOption()
    }

    suspend fun trackContinueWithLoginOptionAgain() {
        signInTrackingUseCase.trackContinueWithLoginOption()
    }

    fun trackVerificationStart() {
        verificationTrackingUseCase.trackSignInFailure()
    }

    fun trackMagicLinkSent() {
        magicLinkTrackingUseCase.trackOpenMailbox()
    }

    fun trackMagicLinkOpened() {
        magicLinkTrackingUseCase.trackMagicLinkVisible()
    }

    fun trackVerificationEnd() {
        verificationTrackingUseCase.trackResetPassword()
    }

    fun trackMagicLinkFailure() {
        magicLinkTrackingUseCase.trackPasswordLogin()
    }

}
