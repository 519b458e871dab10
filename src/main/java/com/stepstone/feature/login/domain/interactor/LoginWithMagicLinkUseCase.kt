/*
 * Logs a user in from a magic-link URI. The token query parameter is checked first; an accepted
 * token goes to the network repository, and then a local login runs with magic-link credentials.
 * Token checks return a sealed result whose error case carries its own tracking callback, which
 * runs only when authenticate receives that error. Success records sign-in tracking on a
 * non-cancellable context, and a failure at either login step reports a non-fatal exception.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import app.auth.LoginMethod
import app.experiments.FeatureFlag
import app.repository.PreferencesRepository
import app.repository.SessionRepository
import app.screen.ScreenComponents
import extensions.getQueryParameterIgnoreCase
import com.stepstone.account.authentication.magiclinklogin.repository.MagicLinkLoginNetworkRepository
import com.stepstone.account.authentication.signin.usecase.SignInTrackingUseCase
import com.stepstone.base.util.SCLocaleUtil
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import login.LoginSource
import credentials.LoginCredentials
import authenticationtracking.AuthenticationTrackingRepository
import tracking2.toPageName
import javax.inject.Inject

internal class LoginWithMagicLinkUseCase @Inject constructor(
    private val loginUseCase: LoginUseCase,
    private val networkRepository: MagicLinkLoginNetworkRepository,
    private val localeUtil: SCLocaleUtil,
    private val trackingRepository: AuthenticationTrackingRepository,
    private val preferencesRepository: PreferencesRepository,
    private val sessionRepository: SessionRepository,
    private val signInTrackingUseCase: SignInTrackingUseCase,
    private val appCoroutineDispatchers: ScreenComponents,
) {

    private companion object {
        private const val TOKEN_PARAMETER = "token"
    }

    /**
     * Every rejected token gives the same failure message, so the reason can only be told apart by
     * which tracking call the error's lambda makes.
     */
    suspend fun authenticate(uri: Uri): Result<Unit> = when (val result = resolveTokenResult(uri)) {
        is TokenValidationResult.Success -> performAuthentication(result.token)
        is TokenValidationResult.Error -> {
            result.trackEvent()
            Result.failure(Throwable("Token is not valid"))
        }
    }

    /**
     * The network call must succeed before loginUseCase runs. getOrThrow turns either failed
     * Result into an exception that runCatching catches, so both failures reach the same tracking.
     */
    private suspend fun performAuthentication(token: String): Result<Unit> = runCatching {
        networkRepository.authenticate(token).getOrThrow()
        loginUseCase.execute(LoginCredentials.MagicLink).getOrThrow()
    }.onFailure { trackingRepository.trackNonFatalException(emptySet()) }
        .onSuccess { trackSignInViaMagicLink() }

    /**
     * Checks run in order and the first match wins. For example, a logged-in user opening a link
     * with a disallowed host gets a warning, not an error. The else branch reads the parameter
     * again to reject a blank value that passed the null check.
     */
    private fun resolveTokenResult(uri: Uri): TokenValidationResult = when {
        uri.getQueryParameterIgnoreCase(TOKEN_PARAMETER) == null ->
            TokenValidationResult.Error { trackingRepository.trackNonFatalWarning(emptySet()) }
        sessionRepository.isLoggedIn() ->
            TokenValidationResult.Error { trackingRepository.trackNonFatalWarning(emptySet()) }
        !isHostAllowed(uri) ->
            TokenValidationResult.Error { trackingRepository.trackNonFatalError(emptySet()) }
        else -> uri.getQueryParameterIgnoreCase(TOKEN_PARAMETER).takeIf { !it.isNullOrBlank() }
            ?.let { TokenValidationResult.Success(it) }
            ?: TokenValidationResult.Error { trackingRepository.trackNonFatalWarning(emptySet()) }
    }

    /**
     * Single-country setups accept any host. Otherwise one of the host's dot-separated labels must
     * be the allowed domain, and a missing host is tested as an empty string.
     */
    private fun isHostAllowed(uri: Uri): Boolean = !localeUtil.hasMultipleCountries() ||
            (uri.host ?: "").split('.').contains(preferencesRepository.getDomain())

    /**
     * Error holds its tracking as a lambda, so resolving the token has no side effects until the
     * lambda is invoked.
     */
    private sealed class TokenValidationResult {
        data class Error(val trackEvent: () -> Unit) : TokenValidationResult()
        data class Success(val token: String) : TokenValidationResult()
    }

    suspend fun trackSignInViaMagicLink() {
        // Tracking is not cancelled together with the caller
        withContext(appCoroutineDispatchers.primaryAction + NonCancellable) {
            val loginMethod = LoginMethod.MagicLinkLoginMethod.key

            // The page name comes from the onboarding flag at tracking time, not from where the
            // link was opened.
            val loginSource = if (preferencesRepository.isFeatureEnabled(FeatureFlag.SHOW_ONBOARDING)) {
                LoginSource.ONBOARDING.toPageName()
            } else {
                LoginSource.HARD_LOGIN_WALL.toPageName()
            }

            signInTrackingUseCase.trackLogin(
                loginMethod = loginMethod,
                loginSource = loginSource,
            )
        }
    }
}
