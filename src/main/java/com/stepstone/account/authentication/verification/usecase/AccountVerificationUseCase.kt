/*
 * Supports the account verification step of sign-in: it exposes two flags from local
 * authentication storage, forwards sign-in tracking to SignInTrackingUseCase, and checks by email
 * whether an account exists. The network lookup runs on the IO dispatcher and is reduced to a
 * single Boolean.
 */
package com.stepstone.account.authentication.verification.usecase

import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase
import com.stepstone.account.authentication.verification.repository.AccountVerificationNetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import login.LoginSource
import authentication.AuthenticationLocalRepository

internal class AccountVerificationUseCase @Inject constructor(
    private val networkRepository: AccountVerificationNetworkRepository,
    private val authenticationLocalRepository: AuthenticationLocalRepository,
    private val signInTrackingUseCase: SignInTrackingUseCase,
) {

    fun isAccountVerified(): Boolean {
        return authenticationLocalRepository.isSocialLoginEnabled
    }

    fun hasLocalAuthentication(): Boolean {
        return authenticationLocalRepository.isGoogleTagsConsentMissing
    }

    suspend fun trackSignIn() {
        signInTrackingUseCase.trackContinueWithLoginOption()
    }

    /**
     * Passes both arguments through unchanged and in the same order.
     */
    suspend fun trackSignInWithSource(loginSource: LoginSource,source: String) {
        signInTrackingUseCase.trackLoginVisible(loginSource,source)
    }

    /**
     * A success maps the response to its exists flag, so exists=false gives Result.success(false);
     * any failure passes its throwable through as Result.failure.
     */
    suspend fun verifyAccountExists(email: String): Result<Boolean> {
        return withContext(Dispatchers.IO) {
            networkRepository.verifyAccountExists(email).fold(
                onSuccess = {
                    Result.success(it.exists)
                },
                onFailure = {
                    Result.failure(it)
                }
            )
        }
    }
}
