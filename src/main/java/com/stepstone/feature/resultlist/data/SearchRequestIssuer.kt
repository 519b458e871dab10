/*
 * Wraps one callback-based network search in an RxJava Single. When the connection check fails,
 * the Single errors at once with a no-connection error and no request is built. Otherwise the
 * request is built and sent only when the Single is subscribed. The listener handed to the request
 * manager then ends the Single with either the response or the reported error.
 */
package com.stepstone.feature.resultlist.data

import alerts.errors.AlertException
import app.errors.AppException
import app.model.SearchParamsModel
import app.response.ApplicationUpdateResponse
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import io.reactivex.Single
import io.reactivex.SingleEmitter
import network.SimpleErrorRequest
import javax.inject.Inject

/**
 * Performs low-level network search requests that yields single call of callback (either success or error)
 *
 * @param requestManager manager dispatching requests to the network
 * @param requestFactory util for generating request object based on [SearchParamsModel]
 *
 */
class SearchRequestIssuer @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker
) {

    fun search(searchParams: SearchParamsModel): Single<ApplicationUpdateResponse> {
        return if (connectionChecker.isConnected()) {
            // Each subscription builds and sends a new request, so a downstream retry re-sends it;
            // the connection check ran only once, when search was called.
            Single.create<ApplicationUpdateResponse> {
                val request = requestFactory.createSearchRequest(searchParams)
                requestManager.sendRequest(request, ResponseCallback(it), "search")
            }
        } else Single.error<ApplicationUpdateResponse>(SimpleErrorRequest(NoConnectionError()))
    }

    /**
     * Maps the listener's two outcomes onto the Single: a response completes it and an alert
     * exception fails it.
     */
    private class ResponseCallback(
        private val emitter: SingleEmitter<ApplicationUpdateResponse>
    ) : SCResponseListener<ApplicationUpdateResponse> {
        override fun onSuccess(response: ApplicationUpdateResponse) {
            emitter.onSuccess(response)
        }

        override fun onUiEvent(error: AlertException) {
            emitter.onError(error ?: AppException())
        }
    }
}
