package com.stepstone.base.domain.interactor

import app.repository.AlertRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import g00.b_2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import usecase.BaseCompletableUseCase

class DeleteAlertsForGivenCountryUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<String?>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {
    override fun buildUseCaseCompletable(params: String?): b_2 {
        // A null country is not thrown. Its IllegalStateException is handed to b_2.m instead, so
        // the repository is never queried.
        if (params == null) {
            return b_2.m(IllegalStateException("Country for alert deletion should not be null"))
        }
        // The alertId null check in the lambda before deletion is what the !! relies on. Keep it
        // ahead of the delete step.
        return alertRepository
            .getAlertsForCountry(params)
            .p { it }
            .c { it.alertId != null }
            .d { alertRepository.deleteAlert(it.alertId!!) }
            .A(10, TimeUnit.SECONDS, timeoutScheduler())
    }
}
