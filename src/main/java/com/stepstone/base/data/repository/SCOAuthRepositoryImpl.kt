/*
 * Wraps two blocking OAuth network calls, a refresh-token grant and a username/password login,
 * into lazily run Single streams that map the raw token response to an OAuthResult. Each public
 * authenticate builds a Callable that asks the request factory for a request and runs it
 * synchronously through the request manager, then maps the response with the injected mapper.
 * Nothing runs until the Single is subscribed, and the request then executes on whichever
 * scheduler the subscriber uses.
 */
package com.stepstone.base.data.repository

import bj.OAuthTokenResponse
import com.stepstone.base.data.mapper.SCOAuthMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import iy.Single
import ki.OAuthResult
import ny.Function
import oi.OAuthRepository
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCOAuthRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val oAuthMapper: SCOAuthMapper
) : OAuthRepository {

    override fun authenticate(refreshToken: String): Single<OAuthResult> {
        // fromCallable defers the request until subscription, and an exception thrown by
        // executeRequest reaches the subscriber as an error signal instead of being thrown here.
        return Single.fromCallable(requestRefreshToken(refreshToken))
                .map(transformAuthResult { response -> oAuthMapper.transform(response) })
    }

    override fun authenticate(username: String, password: String, loginFlow: String): Single<OAuthResult> {
        return Single.fromCallable(requestLogin(username, password, loginFlow))
                .map(transformLoginResult { response -> oAuthMapper.transform(response) })
    }

    private fun requestRefreshToken(refreshToken: String): Callable<OAuthTokenResponse> {
        return Callable {
            requestManager.executeRequest(
                requestFactory.createRefreshRequest(refreshToken, true)
            )
        }
    }

    private fun transformAuthResult(transformOAuthResponse: (OAuthTokenResponse) -> OAuthResult): Function<OAuthTokenResponse, OAuthResult> {
        return Function { transformOAuthResponse(it) }
    }

    private fun requestLogin(username: String, password: String, loginFlow: String): Callable<OAuthTokenResponse> {
        return Callable {
            requestManager.executeRequest(
                requestFactory.createLoginRequest(
                    username,
                    password,
                    loginFlow
                )
            )
        }
    }

    private fun transformLoginResult(transformOAuthResponse: (OAuthTokenResponse) -> OAuthResult): Function<OAuthTokenResponse, OAuthResult> {
        return Function { transformOAuthResponse(it) }
    }
}
