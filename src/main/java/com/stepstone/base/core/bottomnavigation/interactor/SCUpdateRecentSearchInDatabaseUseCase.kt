/*
 * Refreshes the stored date of one recent search, picked by its id, through the repository as a
 * Completable.
 */
package com.stepstone.base.core.bottomnavigation.interactor

import app.repository.RecentSearchRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import usecase.BaseCompletableUseCase

class SCUpdateRecentSearchInDatabaseUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val recentSearchRepository: RecentSearchRepository
) : BaseCompletableUseCase<Int?>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {
    override fun buildUseCaseCompletable(id: Int?): Completable {
        // A null id does not throw here; it returns a failed Completable, so the error reaches the
        // subscriber's onError.
        return id?.let { recentSearchRepository.updateRecentSearchDate(it) }
            ?: Completable.error(IllegalArgumentException("params must be provided"))
    }
}
