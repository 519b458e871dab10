/*
 * Exposes the alert repository's alert-limit check as a SingleUseCase that takes no parameters;
 * the executor, post-execution thread, Rx factory and tracker go straight to the base class, and
 * this class only supplies the Single.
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

class CheckIfAlertLimitReachedUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * params is ignored; the result is whatever hasReachedAlertLimit emits, with no mapping or
     * fallback.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> {
        return alertRepository.hasReachedAlertLimit()
    }
}
