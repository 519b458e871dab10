/*
 * Fetches the latest recent search from the repository through a parameterless SingleUseCase. The
 * result is a java.util.Optional, since an RxJava 2 Single cannot emit null, so an empty Optional
 * can express that no search exists.
 */
package com.stepstone.base.domain.interactor

import app.repository.RecentSearchRepository
import com.stepstone.base.db.model.RecentSearch
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import java.util.Optional
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import usecase.SingleUseCase

class GetTopRecentSearchUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<Optional<RecentSearch>, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * Returned without mapping or error handling.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Optional<RecentSearch>> {
        return recentSearchRepository.getLatestSearch()
    }
}
