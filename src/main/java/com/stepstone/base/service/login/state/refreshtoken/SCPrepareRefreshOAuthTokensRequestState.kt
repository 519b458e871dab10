/*
 * Supplies a refresh-token request from the injected factory when called; injection runs at the
 * start of each call so the lateinit factory is set before it is used.
 */
package com.stepstone.base.service.login.state.refreshtoken

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.request.SCRefreshOAuthTokensRequest
import java.util.concurrent.Callable
import javax.inject.Inject
import sk.Injector

class SCPrepareRefreshOAuthTokensRequestState : Callable<SCRefreshOAuthTokensRequest> {

    @Inject lateinit var requestFactory: SCRequestFactory

    override fun call(): SCRefreshOAuthTokensRequest {
        Injector.inject(this)
        return requestFactory.createRefreshOAuthTokensRequest()
    }
}
