/*
 * Reads the legacy refresh and authorization tokens from the token data store, building a Token
 * only when both its value and expiry are stored.
 */
package com.stepstone.capability.network.internal.authorization

import com.stepstone.capability.network.internal.token.TokenDataStore
import eo.Token
import eo.TokenType
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Provides access to legacy tokens stored in the [TokenDataStore].
 */
@Singleton
internal class LegacyTokenProvider @Inject constructor(private val store: TokenDataStore) {

    /**
     * Returns null when either the value string or the expiry long for the type is missing, so a
     * half-stored pair yields no token.
     */
    private suspend fun getTokenOf(type: TokenType): Token? {
        val tokenValue = store.getString(type.valueKey)
        val tokenExpiresAt = store.getLong(type.expiryKey)
        return if (tokenValue != null && tokenExpiresAt != null) {
            Token(type, tokenValue, tokenExpiresAt)
        } else {
            null
        }
    }

    suspend fun getRefreshToken(): Token? = getTokenOf(TokenType.LEGACY_REFRESH)

    suspend fun getAuthorizationToken(): Token? = getTokenOf(TokenType.LEGACY_AUTHORIZATION)
}
