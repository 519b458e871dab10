package com.stepstone.capability.network.api.token

import com.stepstone.capability.network.internal.token.TokenDataStore
import eo.Token
import eo.TokenType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A repository class that provides a public API for storing and retrieving auth tokens.
 * It acts as a facade over the internal [TokenDataStore].
 */
class TokenStorage @Inject constructor(private val store: TokenDataStore) {

    /**
     * Retrieves a specific token by its type.
     *
     * @param type The [TokenType] to search for.
     * @return The [Token] if found, otherwise null.
     */
    suspend fun getByType(type: TokenType): Token? = withContext(Dispatchers.IO) {
        val tokenValue = store.getString(type.valueKey)
        val tokenExpiresAt = store.getLong(type.expiryKey)
        // A token is returned only when both the value and the expiry are stored; either one alone
        // reads as null.
        return@withContext if (tokenValue != null && tokenExpiresAt != null) {
            Token(type, tokenValue, tokenExpiresAt)
        } else {
            null
        }
    }

    /**
     * Removes both the value and expiry for a specific token type.
     *
     * @param type The [TokenType] to remove.
     */
    suspend fun removeByType(type: TokenType) {
        // Both keys are removed, so getByType returns null afterwards for this type.
        withContext(Dispatchers.IO) {
            store.removeString(type.valueKey)
            store.removeLong(type.expiryKey)
        }
    }

    /**
     * Saves or updates a token.
     *
     * @param token The [Token] object to save.
     */
    suspend fun save(token: Token) {
        withContext(Dispatchers.IO) {
            // Each type has its own keys, so saving a token replaces the previous one of the same
            // type.
            store.putString(token.type.valueKey, token.value)
            store.putLong(token.type.expiryKey, token.expiresAt)
        }
    }
}
