package com.stepstone.app.util

import android.webkit.CookieManager
import app.auth.token.TokenDataSource
import app.auth.token.TokenType
import app.config.HostConfig
import app.contract.Refreshable
import com.stepstone.base.util.AuthCookieParser
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import com.stepstone.capability.network.api.authorization.HarmonizedAuthorizationCookieHeaderStorage
import logging.Logger
import javax.inject.Inject
import javax.inject.Singleton
import sessioncookies.SessionCookieHandler
import sessioncookies.SessionCookieHandler.SessionAction

/**
 * Service implementation for managing cookies at runtime.
 *
 *  Responsibilities:
 *  - Synchronize tokens from CookieManager cookies to TokenStorage.
 *  - Reload cookies into CookieManager or log out when required.
 */
@Singleton
class CookieManagerServiceImpl @Inject constructor(
    private val harmonizedAuthorizationCookieHeaderStorage: HarmonizedAuthorizationCookieHeaderStorage,
    private val legacyAuthorizationService: Refreshable,
    private val tokenStorage: TokenDataSource,
    private val hostConfig: HostConfig,
    private val shouldRefreshCookiesUseCase: SessionCookieHandler,
    private val webViewUtil: SCWebViewUtil,
    private val authorisationProgressState: AuthorisationProgressState
) : CookieManagerService {
    /**
     * Checks if stored cookies are valid and refreshes them if necessary.
     */
    override suspend fun checkAndRefreshCookies(url: String, forceRefresh: Boolean) {
        // Wait until the current authorisation progress is complete.
        authorisationProgressState.awaitCompletion()
        // Only RELOAD_COOKIES_IN_COOKIE_MANAGER and LOGOUT act; every other action leaves cookies
        // and tokens unchanged.
        when (shouldRefreshCookiesUseCase.resolveAction(forceRefresh)) {
            SessionAction.RELOAD_COOKIES_IN_COOKIE_MANAGER -> {
                // complete() is reached only if the update returns normally. reset() is the other
                // caller of complete().
                authorisationProgressState.ensureCompletion()
                updateCookiesInCookieManager()
                authorisationProgressState.complete()
            }

            // The LOGOUT action is handled by refreshing the legacy authorization service.
            SessionAction.LOGOUT -> legacyAuthorizationService.refresh()

            else -> { /* no-op */ }
        }
    }

    /**
     * Copies token cookies from CookieManager to TokenStorage.
     */
    override suspend fun syncCookies(url: String) {
        // If the cookie tokens differ from those in TokenStorage, update the stored tokens.
        val cookieManager = CookieManager.getInstance()
        val cookieMap = AuthCookieParser().parseCookies(cookieManager.getCookie(url).orEmpty())
        // A missing cookie yields null, which updateToken ignores, so the stored token stays as
        // is.
        updateToken(cookieMap["AuthCA"], TokenType.HARMONIZED_AUTHORIZATION)
        updateToken(cookieMap["AuthCARefresh"], TokenType.HARMONIZED_REFRESH)
    }

    private fun setCookiesForUrl(url: String, cookies: List<String>) {
        webViewUtil.applyTokenCookies(url, cookies)
    }

    /**
     * Updates CookieManager based on the stored cookie header.
     */
    private suspend fun updateCookiesInCookieManager() {
        val url = hostConfig.harmonizeHost.toString()
        val labelProvider = harmonizedAuthorizationCookieHeaderStorage.get()

        // A null storage entry or null label gives an empty list. Otherwise "A=1;B=2" splits to
        // ["A=1", "B=2"], and spaces after ';' are not trimmed.
        val cookies = labelProvider
            ?.label
            ?.split(";")
            .orEmpty()

        if (cookies.isNotEmpty()) {
            setCookiesForUrl(url, cookies)
        }
    }

    /**
     * Updates a single stored token in TokenStorage if it differs from the one saved in cookies.
     */
    private suspend fun updateToken(token: String?, type: TokenType) {
        if (token != null && token.isNotEmpty()) {
            val storedToken = tokenStorage.fetchToken(type)
            // Only an existing entry is overwritten; a token with nothing stored for its type is
            // dropped.
            if (storedToken == null || storedToken.value == token) {
                return
            }
            // copy keeps the stored token's other fields and replaces only the value.
            tokenStorage.saveToken(storedToken.copy(value = token))
            Logger.log("Stored $type token from CookieManager to TokenStorage")
        }
    }

    /**
     * Resets the authorisation progress state.
     */
    override fun reset() {
        authorisationProgressState.complete()
    }

    companion object
}
