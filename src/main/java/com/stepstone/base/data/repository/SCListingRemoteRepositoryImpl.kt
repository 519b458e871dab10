/*
 * Adapts the callback-based network request manager to RxJava Singles for listing search, result
 * count and listing-id translation. Each call passes the factory's request and an EmitterCallback
 * bound to the Single's emitter, then maps the typed response to the interface's value. When
 * offline, send returns a failing Single and no request is built.
 */
package com.stepstone.base.data.repository

import alerts.errors.AlertException
import app.errors.AppException
import alerts.TranslatedListingIdApi
import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import app.repository.ListingsFromApiRepository
import app.response.ApplicationCountResponse
import app.response.ApplicationUpdateResponse
import app.search.model.CountResponse
import app.search.model.SearchResultPage
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.base.util.SCResponseListener
import io.reactivex.Single
import io.reactivex.SingleEmitter
import network.SimpleErrorRequest
import javax.inject.Inject

/**
 * The listings API (search, count, id translation), sent like SearchRequestIssuer: offline calls fail at once.
 */
class SCListingRemoteRepositoryImpl @Inject constructor(
    private val networkRequestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val connectionChecker: SCConnectionChecker,
    private val searchResponseDataMapper: SCSearchResponseDataMapper,
) : ListingsFromApiRepository {

    // No request of the factory answers the listing's URL (SCListingRequest, listings/%s/show, is not built by it).
    override fun getListingUrl(offerId: String): Single<String> =
        Single.error(UnsupportedOperationException("No listing URL request for $offerId"))

    /**
     * The response data is cast to SearchResultPage inside map, so a response carrying another
     * type fails the Single with a ClassCastException instead of throwing to the caller.
     */
    override fun search(params: SearchParamsModel): Single<SearchResultsDataModel> =
        send<ApplicationUpdateResponse> { networkRequestManager.sendRequest(requestFactory.createSearchRequest(params), EmitterCallback(it), "search") }
            .map { searchResponseDataMapper.toSearchResponse(it.data as SearchResultPage) }

    override fun countResults(criteria: SearchCriteriaModel): Single<Int> =
        send<ApplicationCountResponse> { networkRequestManager.sendRequest(requestFactory.createCriteriaRequest(criteria), EmitterCallback(it), "count") }
            .map { (it.data as CountResponse).count }

    /**
     * A response without a harmonised id fails the Single with AppException, since a Single cannot
     * emit null.
     */
    override fun translateListingId(listingId: String): Single<String> =
        send<TranslatedListingIdApi> { networkRequestManager.sendRequest(requestFactory.createListingRequest(listingId), EmitterCallback(it), "translate") }
            .map { it.harmonisedId ?: throw AppException() }

    /**
     * Connectivity is checked when send is called, not at subscription; the request lambda runs
     * again on each subscription, so each subscriber sends its own request.
     */
    private fun <T : Any> send(request: (SingleEmitter<T>) -> Unit): Single<T> =
        if (connectionChecker.isConnected()) Single.create { request(it) }
        else Single.error(SimpleErrorRequest(NoConnectionError()))

    /**
     * Ties one request's listener to one emitter: the manager's success callback completes the
     * Single and its UI-event callback fails it.
     */
    private class EmitterCallback<T : Any>(private val emitter: SingleEmitter<T>) : SCResponseListener<T> {
        override fun onSuccess(response: T) {
            emitter.onSuccess(response)
        }

        // This is the failure path: the alert exception becomes the Single's error.
        override fun onUiEvent(error: AlertException) {
            emitter.onError(error ?: AppException())
        }
    }
}
