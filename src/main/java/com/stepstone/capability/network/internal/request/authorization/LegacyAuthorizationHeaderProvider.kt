/*
 * Builds the authorization header from the token provider's current token by wrapping its value in
 * an AuthorizationToken, so the header follows whatever token the provider holds at call time.
 */
package com.stepstone.capability.network.internal.request.authorization

import javax.inject.Inject
import javax.inject.Singleton
import oo.TokenProvider
import ro.AppConfig
import ro.NetworkConfig
import uo.AuthorizationHeaderProvider
import xo.AuthorizationToken

@Singleton
internal class LegacyAuthorizationHeaderProvider
@Inject
constructor(
    val tokenProvider: TokenProvider,
    private val networkConfig: NetworkConfig,
    private val appConfig: AppConfig,
) : AuthorizationHeaderProvider {
    override suspend fun getAuthorizationHeader(): AuthorizationToken? {
        val token = tokenProvider.getToken()
        // With no token, the result is null rather than an AuthorizationToken.
        return token?.let { AuthorizationToken(it.value) }
    }

}
