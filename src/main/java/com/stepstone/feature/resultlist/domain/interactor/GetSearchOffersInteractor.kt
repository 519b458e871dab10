/*
 * Passes search parameters to the job search source to fetch results as a Single, and clears that
 * source through its reset call.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.joblist.JobSearchSource
import app.model.SearchParamsModel
import app.model.SearchResultsDataModel
import io.reactivex.Single
import javax.inject.Inject

internal class GetSearchOffersInteractor @Inject constructor(private val searchResultsRepository: JobSearchSource) {

    fun searchOffers(model: SearchParamsModel): Single<SearchResultsDataModel> =
        searchResultsRepository.fetchJobs(model)

    fun clearSearch() {
        searchResultsRepository.reset()
    }
}
