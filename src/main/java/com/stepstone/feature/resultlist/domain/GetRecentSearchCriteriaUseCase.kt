/*
 * Fetches the latest recent-search criteria from RecentSearchRepository as a Single. When the
 * repository's Optional is empty, it substitutes a default SearchCriteriaModel, so a successful
 * result always carries a criteria model. The Unit param is ignored.
 */
package com.stepstone.feature.resultlist.domain

import app.repository.RecentSearchRepository
import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.SingleUseCase
import javax.inject.Inject

class GetRecentSearchCriteriaUseCase @Inject constructor(
    private val recentSearchRepository: RecentSearchRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<SearchCriteriaModel, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun buildUseCaseSingle(params: Unit?): Single<SearchCriteriaModel> =
        recentSearchRepository
            .getLatestCriteria()
            .map { it.orElse(SearchCriteriaModel()) }
}
