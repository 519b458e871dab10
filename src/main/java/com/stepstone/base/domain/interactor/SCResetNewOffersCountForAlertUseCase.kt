/*
 * Resets the new-offers count of one alert by returning the alert repository's resetJobCount
 * Completable, while BaseCompletableUseCase supplies scheduling and tracking.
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

class SCResetNewOffersCountForAlertUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val alertRepository: AlertRepository
) : BaseCompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(alertId: String?): Completable {
        // A null id throws while the Completable is being built, so the caller gets the exception
        // directly and not as an error signal.
        if (alertId == null) {
            throw IllegalArgumentException("Alert ID must be provided")
        }
        return alertRepository.resetJobCount(alertId)
    }
}
