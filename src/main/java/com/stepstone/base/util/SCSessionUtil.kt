/*
 * Keeps the login flag, username, encrypted password and login method in preferences, and keeps
 * the authorization and refresh tokens in a token data source. Every token read, write and clear
 * runs inside runBlocking, so the calling thread waits until storage finishes. clearSession
 * removes the credentials and the tokens, then clears the preferences. Outside release builds, a
 * test override can replace the stored login state.
 */
package com.stepstone.base.util

import androidx.annotation.VisibleForTesting
import app.auth.token.Token
import app.auth.token.TokenDataSource
import app.auth.token.TokenType
import app.resources2.BuildFlags
import com.stepstone.base.core.common.cryptography.SCSessionDataEncryptor
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import app.repository.PreferencesRepository
import app.repository.SessionRepository
import app.repository.SessionRepository.LoginMethod

@Singleton
class SCSessionUtil @Inject constructor(
    private val sessionDataEncryptor: SCSessionDataEncryptor,
    private val preferencesRepository: PreferencesRepository,
    private val tokenStorage: TokenDataSource,
) : SessionRepository {

    companion object {
        // When set, replaces the stored login state unless BuildFlags.IS_RELEASE is true
        @VisibleForTesting
        var TEST_IS_LOGGED_IN: Boolean? = null
    }

    fun setUsername(username: String) {
        preferencesRepository.writeString("username", username)
    }

    fun setPassword(value: String) {
        // The value is encrypted first, and only the encrypted form is written under "password".
        savePreference(sessionDataEncryptor.encryptSessionData(value), "password")
    }

    fun setLoggedIn(loggedIn: Boolean) {
        preferencesRepository.writeBoolean("isLoggedIn", loggedIn)
    }

    override fun isLoggedIn(): Boolean = isUserLoggedIn()

    /**
     * A null method is stored as DEFAULT. The enum name written here is what getLoginType later
     * parses back.
     */
    override fun login(loggedIn: LoginMethod?) {
        setLoggedIn(true)
        preferencesRepository.writeString("loginType", (loggedIn ?: LoginMethod.DEFAULT).name)
    }

    fun getAuthorizationToken(): String? = getTokenByType(TokenType.HARMONIZED_AUTHORIZATION)?.value
    private fun getTokenByType(type: TokenType): Token? {
        return runBlocking {
            tokenStorage.fetchToken(type)
        }
    }

    fun removeAuthorizationToken() {
        removeTokenByType(TokenType.HARMONIZED_AUTHORIZATION)
    }

    fun getRefreshToken(): String? = getTokenByType(TokenType.HARMONIZED_REFRESH)?.value

    fun getRefreshTokenExpiry(): Long? = getTokenByType(TokenType.HARMONIZED_REFRESH)?.expiresIn

    fun removeRefreshToken() {
        removeTokenByType(TokenType.HARMONIZED_REFRESH)
    }

    /**
     * With no stored value the default "DEFAULT" is parsed. A stored name that matches no
     * LoginMethod constant makes valueOf throw IllegalArgumentException.
     */
    fun getLoginType(): LoginMethod =
        LoginMethod.valueOf(preferencesRepository.getStringOrDefault("loginType", "DEFAULT"))

    /**
     * Tokens are kept outside preferences, so they are cleared separately before clearAll runs on
     * the preferences.
     */
    fun clearSession() {
        setUsername("")
        setPassword("")
        preferencesRepository.remove("accessToken")
        removeAuthorizationToken()
        removeRefreshToken()
        clearPreferences()
    }

    fun clearPreferences() {
        preferencesRepository.clearAll()
    }

    private fun isUserLoggedIn(): Boolean {
        // Release builds always read the stored flag. In other builds a non-null override wins,
        // e.g. false reports logged out even when the stored flag is true.
        return if (BuildFlags.IS_RELEASE || TEST_IS_LOGGED_IN == null) {
            preferencesRepository.readBoolean("isLoggedIn", false)
        } else {
            TEST_IS_LOGGED_IN == true
        }
    }

    fun saveAuthorizationToken(token: String, expiresIn: Long) {
        saveToken(Token(TokenType.HARMONIZED_AUTHORIZATION, token, expiresIn))
    }

    fun saveRefreshToken(token: String, expiresIn: Long) {
        saveToken(Token(TokenType.HARMONIZED_REFRESH, token, expiresIn))
    }

    private fun saveToken(token: Token) {
        runBlocking {
            tokenStorage.saveToken(token)
        }
    }

    private fun removeTokenByType(type: TokenType) {
        runBlocking {
            tokenStorage.clearToken(type)
        }
    }

    private fun savePreference(value: String, name: String) {
        preferencesRepository.writeString(name, value)
    }
}
