package com.stepstone.capability.network.internal.token

import app.auth.token.Token
import app.auth.token.TokenDataSource
import app.auth.token.TokenStore
import app.auth.token.TokenType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("unused")
internal class TokenStoreImpl @Inject constructor(
    private val store: TokenDataStore,
) : TokenStore, TokenDataSource {

    /**
     * Value and expiry live under two keys per token type. Both must be written for getByType to
     * return the token.
     */
    override suspend fun save(token: Token) {
        withContext(Dispatchers.IO) {
            store.writeValue(token.type.databaseTypeName, token.value)
            store.writeLong(token.type.expiresInKey, token.expiresIn)
        }
    }

    override suspend fun refreshToken(): Token? = getByType(TokenType.HARMONIZED_AUTHORIZATION)

    override suspend fun loadToken(): Token? = getByType(TokenType.HARMONIZED_REFRESH)

    /**
     * Clears both keys, so a later getByType for this type returns null.
     */
    override suspend fun removeByType(type: TokenType) {
        withContext(Dispatchers.IO) {
            store.removeValue(type.databaseTypeName)
            store.removeLong(type.expiresInKey)
        }
    }

    override suspend fun getByType(type: TokenType): Token? =
        withContext(Dispatchers.IO) {
            val value = store.readValue(type.databaseTypeName)
            val expiresIn = store.readLong(type.expiresInKey)

            // A token is built only when both keys are present. A value without an expiry, or an
            // expiry without a value, reads as null.
            if (value != null && expiresIn != null) {
                Token(
                    type = type,
                    value = value,
                    expiresIn = expiresIn,
                )
            } else {
                null
            }
        }
}
