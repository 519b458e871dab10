/*
 * Turns a prepared refresh-token request into a Single that runs it asynchronously through the
 * network manager, passing "authenticate" along, and emits an OAuthEvent. Both outcomes arrive as
 * success values: a token response becomes OAuthEvent.Success and a network error becomes
 * OAuthEvent.Error, so downstream steps branch on the event type instead of handling stream
 * errors.
 */
package com.stepstone.base.service.login.state.refreshtoken

import bj.OAuthTokenResponse
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import com.stepstone.base.util.ResponseCallback
import ef.NetworkError
import iy.Single
import iy.SingleEmitter
import iy.SingleSource
import javax.inject.Inject
import ny.Function
import pi.OAuthEvent
import sk.Injector

class SCSendRefreshTokenRequestState : Function<SCRefreshOAuthTokensRequest, SingleSource<OAuthEvent>> {

    @Inject
    lateinit var networkRequestManager: SCNetworkRequestManager

    override fun apply(request: SCRefreshOAuthTokensRequest): SingleSource<OAuthEvent> {
        return Single.create { emitter -> sendRefreshRequest(request, emitter) }
    }

    private fun sendRefreshRequest(request: SCRefreshOAuthTokensRequest, emitter: SingleEmitter<OAuthEvent>) {
        // Injection happens on subscription, before the lateinit manager is read.
        Injector.inject(this)
        val callback = RefreshTokenCallback(emitter)
        networkRequestManager.execute(request, callback, "authenticate")
    }

    private class RefreshTokenCallback(private val emitter: SingleEmitter<OAuthEvent>) : ResponseCallback<OAuthTokenResponse> {
        override fun onSuccess(response: OAuthTokenResponse) {
            emitter.onSuccess(OAuthEvent.Success(response))
        }

        override fun onError(error: NetworkError?) {
            emitter.onSuccess(OAuthEvent.Error(error))
        }
    }
}
