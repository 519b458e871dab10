/*
 * Serves job searches from the network and records each successful result in the local cache,
 * where consecutive pages build up; reset empties that cache.
 */
package com.stepstone.feature.resultlist.data

import app.joblist.JobSearchSource
import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import io.reactivex.Single
import javax.inject.Inject

class SearchResultsDataProxyRepository @Inject constructor(
    private val localRepository: SearchResultsDataLocalRepository,
    private val networkRepository: SearchResultsDataNetworkRepository
) : JobSearchSource {

    /**
     * The cache is written only on success, before the result reaches the subscriber.
     */
    override fun fetchJobs(params: SearchParamsModel): Single<SearchResultsDataModel> =
        networkRepository
            .fetchResults(params)
            .doOnSuccess { localRepository.store(params, it) }

    override fun reset() {
        localRepository.clear()
    }
}
