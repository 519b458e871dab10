/*
 * Runs a password login. validateParams rejects only a null params, and performLogin URL-encodes
 * the username and password through SCUriUtil before calling OAuthRepository.fetchTokens with the
 * caller's loginFlow, handing PasswordTokenMapper to w.
 */
package com.stepstone.feature.login.domain.interactor

import com.stepstone.base.core.assistedlogin.domain.interactor.AssistedLoginUseCase
import com.stepstone.base.util.SCUriUtil
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.x_2
import ki.PasswordLoginParams
import ki.TokenResponse
import oi.LoginType
import oi.OAuthRepository
import toothpick.InjectConstructor

@InjectConstructor
class SCLogUserInWithPasswordUseCase(
    private val oAuthRepository: OAuthRepository,
    private val uriUtil: SCUriUtil,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
) : AssistedLoginUseCase<PasswordLoginParams>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Only the credentials are encoded. loginFlow reaches the repository exactly as given.
     */
    private fun fetchTokens(username: String, password: String, loginFlow: String): x_2<TokenResponse> {
        val encodedUsername = uriUtil.encode(username)
        val encodedPassword = uriUtil.encode(password)
        return oAuthRepository.fetchTokens(encodedUsername, encodedPassword, loginFlow)
    }


    override fun validateParams(params: PasswordLoginParams?): x_2<ValidationOutcome>? {
        return when {
            params == null -> singleError("LoginTypeParamsModel shouldn't be null")
            else -> null
        }
    }

    override fun performLogin(params: PasswordLoginParams): x_2<AuthResult> {
        return fetchTokens(params.username, params.password, params.loginFlow)
            .w(PasswordTokenMapper::invoke)
    }

    /**
     * Always DEFAULT, even when params.loginFlow names some other flow.
     */
    override fun getLoginType(params: PasswordLoginParams): LoginType.Flow = LoginType.Flow.DEFAULT

    /**
     * Copies accessToken, refreshToken, tokenType and expiresIn unchanged from the token response.
     */
    private object PasswordTokenMapper : (TokenResponse) -> AuthResult {
        override fun invoke(it: TokenResponse): AuthResult {
            return AuthResult(
                accessToken = it.accessToken,
                refreshToken = it.refreshToken,
                tokenType = it.tokenType,
                expiresIn = it.expiresIn
            )
        }
    }

}
