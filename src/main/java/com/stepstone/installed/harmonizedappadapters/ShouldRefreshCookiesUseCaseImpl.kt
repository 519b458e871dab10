/*
 * Chooses the session action for a web view from the login state, the refresh-token expiry and the
 * cookie validity. Logged-out users get NOTHING. Starting a web view, or having a refresh token
 * ready for update, leads to LOGOUT only when the session has expired. Otherwise, invalid cookies
 * trigger a reload.
 */
package com.stepstone.installed.harmonizedappadapters

import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.domain.interactor.AreCookiesValidUseCase
import com.stepstone.base.domain.interactor.IsRefreshTokenReadyForUpdateUseCase
import com.stepstone.base.util.SCSessionUtil
import sessioncookies.SessionCookieHandler
import sessioncookies.SessionCookieHandler.SessionAction
import sessioncookies.SessionCookieHandler.SessionAction.LOGOUT
import sessioncookies.SessionCookieHandler.SessionAction.NOTHING
import sessioncookies.SessionCookieHandler.SessionAction.RELOAD_COOKIES_IN_COOKIE_MANAGER
import javax.inject.Inject

internal class ShouldRefreshCookiesUseCaseImpl @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val dateProvider: SCDateProvider,
    private val isRefreshTokenReadyForUpdateUseCase: IsRefreshTokenReadyForUpdateUseCase,
    private val areCookiesValidUseCase: AreCookiesValidUseCase
) : SessionCookieHandler {
    /**
     * A missing refresh-token expiry counts as expired, and an expiry equal to the current time
     * does not.
     */
    private val isSessionExpired: Boolean
        get() {
            val expiryMillis = sessionUtil.getRefreshTokenExpiry() ?: return true
            return dateProvider.currentTimeMillis() > expiryMillis
        }

    private val logoutAction: SessionAction
        get() = if (isSessionExpired) LOGOUT else NOTHING

    /**
     * Branches are tried in order, so once the start or refresh-ready branch matches, cookies are
     * not checked. Example: logged in, not starting, token not ready and cookies invalid gives
     * RELOAD_COOKIES_IN_COOKIE_MANAGER.
     */
    override fun resolveAction(isStartingWebView: Boolean): SessionAction {
        return when {
            !sessionUtil.isLoggedIn() -> NOTHING
            isStartingWebView -> logoutAction
            isRefreshTokenReadyForUpdateUseCase.isReadyForUpdate(
                dateProvider.currentTimeMillis()
            ) -> logoutAction
            !areCookiesValidUseCase.areCookiesValid() -> RELOAD_COOKIES_IN_COOKIE_MANAGER
            else -> NOTHING
        }
    }
}
