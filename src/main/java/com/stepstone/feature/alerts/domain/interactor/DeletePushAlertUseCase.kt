/*
 * Deletes the alert with the given id through AlertRepository, and hands the repository's
 * Completable to the base Completable use case.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import javax.inject.Singleton
import app.repository.AlertRepository
import usecase.BaseCompletableUseCase

@Singleton
class DeletePushAlertUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: String?): Completable {
        // A null id yields an error Completable instead of a thrown exception, so the failure
        // reaches the subscriber.
        if (params == null) {
            return Completable.error(IllegalArgumentException("params must be provided"))
        }

        return alertRepository.deleteAlert(params)
    }
}
