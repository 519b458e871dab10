/*
 * Copies legacy session tokens into token storage, the authorization token first and then the
 * refresh token. Each copy happens only when storage has no token of that type and the legacy
 * value converts to a token value. An exception from either step is logged and swallowed, so a
 * failure in the first step skips the second.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import logging.Logger
import oo.Token
import oo.TokenStorage
import oo.TokenType
import yh.toTokenValue

internal class NetworkKitTokenMigration @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val tokenStorage: TokenStorage
) {

    // Copies legacy session tokens into the token storage when none is stored yet
    suspend fun execute() {
        try {
            migrateLegacyAuth()
            migrateLegacyRefresh()
        } catch (ex: Exception) {
            Logger.error("Token migration for the network kit has failed", ex)
        }
    }

    private suspend fun migrateLegacyAuth(): Unit = with(TokenType.LEGACY_AUTHORIZATION) {
        // A token that is already stored wins, so running the migration again never overwrites it.
        if (tokenStorage.getToken(this) != null) {
            return
        }
        // If toTokenValue gives null, this type is left unmigrated without saving anything.
        val accessToken = sessionUtil.getAccessToken().toTokenValue() ?: return
        // this is TokenType.LEGACY_AUTHORIZATION from the with block.
        tokenStorage.saveToken(Token(this, accessToken, 0L))
    }

    private suspend fun migrateLegacyRefresh(): Unit = with(TokenType.LEGACY_REFRESH) {
        if (tokenStorage.getToken(this) != null) {
            return
        }
        val accessToken = sessionUtil.getRefreshToken().toTokenValue() ?: return
        // this is TokenType.LEGACY_REFRESH here, so the refresh value is stored under its own
        // type.
        tokenStorage.saveToken(Token(this, accessToken, 0L))
    }
}
