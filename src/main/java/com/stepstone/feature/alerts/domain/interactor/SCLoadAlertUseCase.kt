package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import g00.v_2
import javax.inject.Inject
import repository.AlertRepository
import usecase.SingleUseCase

class SCLoadAlertUseCase @Inject constructor(
        private val alertRepository: AlertRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager) : SingleUseCase<SCAlertModel, String?>(
        threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * A null id is not thrown. The exception is passed to v_2.j and that value is returned without
     * querying AlertRepository.
     */
    override fun buildUseCaseSingle(alertId: String?): v_2<SCAlertModel> {
        if (alertId == null) return v_2.j(IllegalArgumentException("params shouldn't be null"))
        return alertRepository.getAlert(alertId)
    }
}
