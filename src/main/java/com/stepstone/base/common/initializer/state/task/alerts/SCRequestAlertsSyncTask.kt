/*
 * Starts the failed-alerts sync use case and marks the task finished from its completion callback.
 * The task therefore stays open until the sync reports completion, rather than ending as soon as
 * start returns.
 */
package com.stepstone.base.common.initializer.state.task.alerts

import app.initializer.IndividualTask
import com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject

/**
 * Class executing the asynchronous [com.stepstone.base.domain.interactor.SCSyncFailedAlertsUseCase]
 * command.
 */
class SCRequestAlertsSyncTask @Inject constructor(
        trace: SCIndividualTaskInitializationTrace,
        private val syncFailedAlertsUseCase: SCSyncFailedAlertsUseCase
) : IndividualTask(trace) {

    override fun start() {
        super.start()
        syncFailedAlertsUseCase.execute(onComplete = ::notifyFinished)
    }

}
