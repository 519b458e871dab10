/*
 * Deletes every alert the repository returns for one country as a single Completable: the list is
 * fetched, flattened into individual alerts, and each alert with an id gets its own delete call;
 * an empty list completes at once without any delete.
 */
package com.stepstone.base.domain.interactor

import app.repository.AlertRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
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
    override fun buildUseCaseCompletable(params: String?): Completable {
        // A null country is not thrown. Its IllegalStateException is handed to Completable.error instead, so
        // the repository is never queried.
        if (params == null) {
            return Completable.error(IllegalStateException("Country for alert deletion should not be null"))
        }
        return alertRepository
            .getAlertsByCountry(params)
            .flattenAsObservable { it }
            .filter { it.alertId != null }
            .flatMapCompletable { alertRepository.deleteAlert(it.alertId!!) }
            .timeout(10, TimeUnit.SECONDS, timeoutScheduler())
    }
}
