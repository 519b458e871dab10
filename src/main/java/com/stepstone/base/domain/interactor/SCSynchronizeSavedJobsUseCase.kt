/*
 * Starts synchronization of saved jobs through SavedJobsRepository for logged-in users, as a
 * Completable that takes Unit params.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.repository.SavedJobsRepository
import usecase.BaseCompletableUseCase

class SCSynchronizeSavedJobsUseCase @Inject constructor(
        private val sessionUtil: SCSessionUtil,
        private val savedJobsRepository: SavedJobsRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * Login is checked each time the completable is built. A logged-out user gets Completable.complete() and
     * never reaches the repository.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return if (sessionUtil.isLoggedIn()) {
            // The check happens at build time, not at subscription. A completable built while the
            // user is logged out stays a no-op even if the user logs in before it is subscribed.
            savedJobsRepository.syncSavedJobs()
        } else {
            Completable.complete()
        }
    }
}
