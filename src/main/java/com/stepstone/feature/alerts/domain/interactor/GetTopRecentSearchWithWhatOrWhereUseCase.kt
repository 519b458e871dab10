/*
 * Exposes RecentSearchRepository.getIndexedCriteria as a parameterless Single use case that emits
 * an Optional pair of an index and a SearchCriteriaModel.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SearchCriteriaModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import java.util.Optional
import app.repository.RecentSearchRepository
import usecase.SingleUseCase

class GetTopRecentSearchWithWhatOrWhereUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Optional<Pair<Int, SearchCriteriaModel>>, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The Unit parameter is ignored. This class does no filtering of its own and passes the
     * repository's Single through unchanged.
     */
    override fun buildUseCaseSingle(params: Unit?) = recentSearchRepository.getIndexedCriteria()
}
