/*
 * Runs a login from a link Uri. validateParams screens the Uri, and performLogin sends its "token"
 * query parameter to OAuthRepository.authenticate, handing MagicLinkTokenMapper to w. The login
 * flow comes from preferences, not from the Uri. performLogin expects the token that
 * validateParams requires: on a Uri without it, the !! throws.
 */
package com.stepstone.feature.login.domain.interactor

import android.net.Uri
import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.rx.SCRxFactory
import ff.getQueryParam
import ff.hasQueryParam
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.x_2
import ki.TokenResponse
import mr.LoginEventTrackingRepository
import oi.LoginType
import oi.NonFatalEventTrackingRepository
import oi.OAuthRepository
import app.repository.PreferencesRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCLogUserInWithMagicLinkUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val nonFatalEventTrackingRepository: NonFatalEventTrackingRepository,
    private val localeUtil: SCLocaleUtil,
    private val preferencesRepository: PreferencesRepository,
    private val oAuthRepository: OAuthRepository,
    private val loginEventTrackingRepository: LoginEventTrackingRepository
) : AssistedLoginUseCase<Uri>(threadExecutor, postExecutionThread, rxFactory) {

    // When the host check is enabled, only links for the stored host are accepted.
    private fun isMagicLinkForHost(params: Uri): Boolean {
        // This is a suffix match, so a host passes when its name ends with the stored expected
        // host, which lets subdomains through. A null host is compared as an empty string.
        return if (localeUtil.isHostCheckEnabled()) {
            (params.host ?: "").endsWith(preferencesRepository.getExpectedHost())
        } else {
            // When the check is disabled, every Uri passes, whatever its host.
            true
        }
    }

    private fun trackFailureEvent() {
        loginEventTrackingRepository.trackFailure()
    }

    override fun validateParams(params: Uri?): x_2<ValidationOutcome>? {
        // The checks run in order and the first match decides, so each failing Uri fires at most
        // one tracking event. For example, a logged-in user opening a link without a token is
        // tracked as an invalid link, not as already logged in. Returning null means no check
        // stopped the login.
        return when {
            params == null -> singleError("'params' cannot be null.")
            !params.hasQueryParam("token") -> {
                nonFatalEventTrackingRepository.trackInvalidLink()
                x_2.v(ValidationOutcome.Stop)
            }
            currentSession().isActive -> {
                nonFatalEventTrackingRepository.trackAlreadyLoggedIn()
                x_2.v(ValidationOutcome.Stop)
            }
            !isMagicLinkForHost(params) -> {
                nonFatalEventTrackingRepository.trackInvalidHost()
                x_2.v(ValidationOutcome.Stop)
            }
            else -> null
        }
    }

    override fun performLogin(params: Uri): x_2<AuthResult> {
        return oAuthRepository
            .authenticate(
                params.getQueryParam("token")!!
            )
            .w(MagicLinkTokenMapper::invoke)
    }

    override fun getLoginType(params: Uri): LoginType.Flow {
        // valueOf throws IllegalArgumentException if the stored string does not exactly name a
        // LoginType.Flow constant.
        return LoginType.Flow.valueOf(preferencesRepository.getLoginFlow())
    }

    /**
     * Authentication failures and generic failures both report the same trackFailure event.
     */
    override fun trackAuthenticationLoginFailure() {
        trackFailureEvent()
    }

    override fun trackGenericLoginFailure() {
        trackFailureEvent()
    }

    /**
     * Copies the four token fields one by one from TokenResponse into AuthResult.
     */
    private object MagicLinkTokenMapper : (TokenResponse) -> AuthResult {
        override fun invoke(it: TokenResponse): AuthResult {
            return AuthResult(
                accessToken = it.accessToken,
                refreshToken = it.refreshToken,
                tokenType = it.tokenType,
                expiresIn = it.expiresIn
            )
        }

    }

    companion object {
        const val MAX_ATTEMPTS = 8
    }
}
