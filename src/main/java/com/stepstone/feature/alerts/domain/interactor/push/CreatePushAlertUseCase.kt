/*
 * Turns a request to create an alert into an RxJava Completable: a non-null alert model goes to
 * the alert repository's createAlert. The executor, post-execution thread, Rx factory and tracker
 * are only passed straight on to the BaseCompletableUseCase parent.
 */
package com.stepstone.feature.alerts.domain.interactor.push

import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import usecase.BaseCompletableUseCase
import javax.inject.Inject
import app.repository.AlertRepository

class CreatePushAlertUseCase @Inject constructor(
    private val alertRepository: AlertRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<SCAlertModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * A null model never reaches the repository; it is answered by passing an
     * IllegalArgumentException to Completable.m instead of throwing it here.
     */
    override fun buildUseCaseCompletable(model: SCAlertModel?): Completable {

        return if (model != null)
            // The repository's Completable is returned as is, so its completion or error is
            // exactly what subscribers of this use case see.
            alertRepository.createAlert(model)
        else
            Completable.error(IllegalArgumentException("params must be provided"))
    }
}
