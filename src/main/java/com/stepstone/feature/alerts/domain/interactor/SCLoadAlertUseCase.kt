/*
 * Fetches a single alert by its id from AlertRepository, inside the SingleUseCase base class that
 * receives the executor thread, post-execution thread, Rx factory and tracker.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import app.repository.AlertRepository
import usecase.SingleUseCase

class SCLoadAlertUseCase @Inject constructor(
        private val alertRepository: AlertRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager) : SingleUseCase<SCAlertModel, String?>(
        threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * A null id is not thrown. The exception is passed to Single.j and that value is returned without
     * querying AlertRepository.
     */
    override fun buildUseCaseSingle(alertId: String?): Single<SCAlertModel> {
        if (alertId == null) return Single.error(IllegalArgumentException("params shouldn't be null"))
        // The repository's Single is returned unchanged, so its emission and any error come
        // straight from AlertRepository.getAlert.
        return alertRepository.getAlert(alertId)
    }
}
