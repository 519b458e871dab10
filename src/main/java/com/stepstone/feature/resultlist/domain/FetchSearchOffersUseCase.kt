/*
 * Runs an offer search for the given params and turns the raw result into a job list model in two
 * steps. GetSearchOffersInteractor fetches first, then ComposeSearchOffersInteractor combines that
 * result with the params' search criteria through flatMap, so composing starts only after a
 * successful fetch. The executors, Rx factory and tracker are handed to the SingleUseCase base.
 */
package com.stepstone.feature.resultlist.domain

import app.joblist.JobSearchListModel
import app.model.SearchParamsModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.feature.resultlist.domain.interactor.ComposeSearchOffersInteractor
import com.stepstone.feature.resultlist.domain.interactor.GetSearchOffersInteractor
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.SingleUseCase
import javax.inject.Inject

internal class FetchSearchOffersUseCase @Inject constructor(
    private val getSearchOffersInteractor: GetSearchOffersInteractor,
    private val composeSearchOffersInteractor: ComposeSearchOffersInteractor,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<JobSearchListModel, SearchParamsModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun dispose() {
        super.dispose()
        // Runs after super.dispose(), so every dispose of this use case also clears the
        // interactor's search.
        getSearchOffersInteractor.clearSearch()
    }

    /**
     * A null params is never searched; Single.error receives an IllegalStateException instead.
     */
    override fun buildUseCaseSingle(params: SearchParamsModel?): Single<JobSearchListModel> {
        return params?.let {
            buildSearchOffers(params)
        } ?: Single.error(IllegalStateException("Search Params cannot be null"))
    }

    /**
     * A fetch error skips the compose step and reaches the subscriber as is, because flatMap does
     * not run its mapper on error.
     */
    private fun buildSearchOffers(params: SearchParamsModel): Single<JobSearchListModel> =
        getSearchOffersInteractor.searchOffers(params)
            .flatMap { composeSearchOffersInteractor.searchOffers(it, params.searchCriteriaModel) }
}
