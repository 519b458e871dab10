package com.stepstone.feature.resultlist.data

import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import app.search.model.SearchResultPage
import com.android.volley.TimeoutError
import com.stepstone.base.data.mapper.SCSearchResponseDataMapper
import io.reactivex.Single
import network.SimpleErrorRequest
import javax.inject.Inject

/**
 * Fetches results from the network, retrying once when the request fails with a [TimeoutError] error.
 * It returns the result already mapped.
 */
class SearchResultsDataNetworkRepository @Inject constructor(
    private val requestIssuer: SearchRequestIssuer,
    private val searchResponseDataMapper: SCSearchResponseDataMapper,
) {

    /**
     * retry(1) resubscribes at most once, and only for a SimpleErrorRequest wrapping a
     * TimeoutError; a no-connection error or a second timeout reaches the caller. The response
     * data is cast to SearchResultPage. For main-section-only searches the regional extended and
     * recommended offers are emptied, their totals set to 0 and isMpsEnabled turned off.
     */
    fun fetchResults(params: SearchParamsModel): Single<SearchResultsDataModel> = requestIssuer.search(params)
        .retry(1) { it is SimpleErrorRequest && it.request is TimeoutError }
        .map { searchResponseDataMapper.toSearchResponse(it.data as SearchResultPage) }
        .map { if(params.shouldRequestOffersFromMainSectionOnly) it.copy(regionalExtendedOffers = listOf(), recommendedOffers = listOf(), allRegionalExtendedOffersSize = 0, allRecommendedOffersSize = 0, isMpsEnabled = false) else it }
}
