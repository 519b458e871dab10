/*
 * Turns the stored refresh and access tokens into one Cookie header. fetchHeader loads both
 * tokens, drops any that are absent and maps each to a cookie pair named by its type. It yields
 * null rather than an empty header when neither token exists.
 */
package com.stepstone.capability.network.internal.request.cookie

import app.auth.token.Token
import app.auth.token.TokenStore
import app.auth.token.TokenType
import app.net.CookieHeader
import app.net.HttpHeader
import app.network2.AppConfig
import app.network2.NetworkConfig
import app.network3.HeaderSource

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HarmonizedAuthorizationCookieHeaderProvider @Inject constructor(
    val tokenProvider: TokenStore,
    private val networkConfig: NetworkConfig,
    private val appConfig: AppConfig
) : HeaderSource {
    override suspend fun fetchHeader(): CookieHeader? =
        getActiveTokens()
            .mapTo(mutableListOf()) { it.toCookie() }
            .takeIf { it.isNotEmpty() }
            ?.let { CookieHeader(it) }

    /**
     * The refresh token comes first in the list, but each cookie's name comes from the token's
     * type, not its position.
     */
    private suspend fun getActiveTokens() = listOfNotNull(
        tokenProvider.refreshToken(),
        tokenProvider.loadToken()
    )

    /**
     * This expression must cover every TokenType, so adding a type breaks compilation here until
     * it is mapped.
     */
    private fun Token.toCookie() = when (type) {
        TokenType.HARMONIZED_AUTHORIZATION -> HttpHeader("AuthCA", value)
        TokenType.HARMONIZED_REFRESH -> HttpHeader("AuthCARefresh", value)
    }
}
