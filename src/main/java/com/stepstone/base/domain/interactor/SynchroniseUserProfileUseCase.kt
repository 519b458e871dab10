/*
 * Wraps UserProfileWorkService.enqueueProfileSync in a Completable that needs a user journey point
 * string. A null value gives an IllegalStateException error without touching the service.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import workservice.UserProfileWorkService
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import usecase.BaseCompletableUseCase

class SynchroniseUserProfileUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager,
        private val userProfileWorkService: UserProfileWorkService) : BaseCompletableUseCase<String>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun buildUseCaseCompletable(p: String?) =
            if (p == null) {
                // The error is created at build time, so subscribers get it immediately and no
                // sync is enqueued.
                Completable.error(IllegalStateException("User journey point is not provided"))
            } else {
                // fromCallable defers the enqueue until subscription. Completable discards the
                // Unit result, and any exception thrown by the service becomes an error.
                Completable.fromCallable { syncUserProfile(p) }
            }

    private fun syncUserProfile(userJourneyPoint: String) {
        userProfileWorkService.enqueueProfileSync(userJourneyPoint)
    }
}
