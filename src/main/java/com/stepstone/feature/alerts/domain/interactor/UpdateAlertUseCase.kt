package com.stepstone.feature.alerts.domain.interactor

import alert.AlertUpdater
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.repository.AlertRepository
import usecase.BaseCompletableUseCase

class UpdateAlertUseCase @Inject constructor(
        private val alertRepository: AlertRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager) : BaseCompletableUseCase<SCAlertModel?>(threadExecutor, postExecutionThread, rxFactory, trackerManager),
        AlertUpdater {

    /**
     * A non-null alert goes to AlertRepository.updateAlert. A null is not thrown but passed to
     * Completable.m, so callers receive a Completable in both cases.
     */
    override fun buildUseCaseCompletable(alertModel: SCAlertModel?): Completable {
        alertModel?.let { return alertRepository.updateAlert(it) }
        return Completable.error(IllegalArgumentException("params must be provided"))
    }

}
