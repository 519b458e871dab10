/*
 * Provides, as a parameterless SingleUseCase, the Boolean that the alert repository's
 * getAlertCount emits; the value is returned unconverted, so what true means is decided by the
 * repository.
 */
package com.stepstone.base.domain.interactor

import app.repository.AlertRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import usecase.SingleUseCase

class CheckIfUserHavePendingAlertsUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {
    /**
     * params is unused; no mapping or error handling is added to the repository's Single.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        return alertRepository.getAlertCount()
    }

}
