/*
 * Builds a Completable that reports an alert sync failure through the alert repository, while
 * BaseCompletableUseCase supplies threads and tracking.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import app.repository.AlertRepository
import usecase.BaseCompletableUseCase
import javax.inject.Inject

class SCSyncFailedAlertsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val alertRepository: AlertRepository
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The Unit argument is never read, so null and Unit behave the same.
     */
    override fun buildUseCaseCompletable(unit: Unit?): Completable = alertRepository.reportSyncFailure()
}
