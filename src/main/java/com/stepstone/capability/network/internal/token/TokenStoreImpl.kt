/*
 * Persists auth tokens in a key-value TokenDataStore as one encrypted string and one long per
 * token type, and reads them back as Token objects. Every store call runs on Dispatchers.IO, and a
 * token counts as present only when both of its entries exist.
 */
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

    override suspend fun saveToken(token: Token) {
        withContext(Dispatchers.IO) {
            // The value goes under the type's databaseTypeName key and the expiry under its
            // expireIn key; fetchToken and clearToken use the same pair.
            store.putEncryptedString(token.type.databaseTypeName, token.value)
            store.putLong(token.type.expireIn, token.expiresIn)
        }
    }

    override suspend fun refreshToken(): Token? = fetchToken(TokenType.HARMONIZED_REFRESH)

    override suspend fun loadToken(): Token? = fetchToken(TokenType.HARMONIZED_AUTHORIZATION)

    override suspend fun clearToken(type: TokenType) {
        withContext(Dispatchers.IO) {
            store.removeEncryptedString(type.databaseTypeName)
            store.removeLong(type.expireIn)
        }
    }

    override suspend fun fetchToken(type: TokenType): Token? =
        withContext(Dispatchers.IO) {
            val value = store.getEncryptedString(type.databaseTypeName)
            val expiresIn = store.getLong(type.expireIn)

            // A missing value or missing expiry yields null, for example after clearToken; an
            // expiry stored as 0 still counts as present.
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
