/*
 * Loads the alert criteria stored for recent searches as a Single and turns the repository's
 * result into a List. Callers receive it typed as Collection<AlertCriteria>, and the Unit param is
 * ignored.
 */
package com.stepstone.feature.resultlist.domain

import app.repository.RecentSearchRepository
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import usecase.SingleUseCase
import javax.inject.Inject

class GetRecentSearchFiltersUseCase @Inject constructor(
        private val recentSearchRepository: RecentSearchRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager
) : SingleUseCase<Collection<AlertCriteria>, Unit>(threadExecutor, postExecutionThread,
        rxFactory, trackerManager) {

    override fun buildUseCaseSingle(params: Unit?): Single<Collection<AlertCriteria>> =
            recentSearchRepository.getAlertCriteria().map<Collection<AlertCriteria>> { it.toList() }
}
