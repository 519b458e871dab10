/*
 * A step for a token refresh chain that stores the access and refresh tokens of a Success event in
 * the session and returns the event unchanged. Other events, and Success events without tokens,
 * pass through without anything being saved.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject
import ny.Function
import pi.OAuthEvent
import sk.Injector

class SCPersistOAuthTokensState : Function<OAuthEvent, OAuthEvent> {

    @Inject lateinit var sessionUtil: SCSessionUtil

    override fun apply(oAuthEvent: OAuthEvent): OAuthEvent {
        Injector.inject(this)
        if (oAuthEvent is OAuthEvent.Success) {
            oAuthEvent.tokens?.let { saveTokens(it.accessToken, it.refreshToken) }
        }

        return oAuthEvent
    }

    private fun saveTokens(accessToken: String, refreshToken: String) {
        sessionUtil.setAccessToken(accessToken)
        sessionUtil.setRefreshToken(refreshToken)
    }
}
