/*
 * Deletes an email alert by its String id through WorkManagerRepository and records a delete
 * event. A null id is rejected with an IllegalArgumentException error.
 */
package com.stepstone.feature.alerts.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import io.reactivex.Completable
import alerts.AlertCache
import executor.ThreadExecutor
import executor.PostExecutionThread
import usecase.CompletableUseCase
import data.AlertEventTracker
import data.WorkManagerRepository
import toothpick.InjectConstructor

@InjectConstructor
internal class DeleteEmailAlertUseCaseImpl(
    private val workManagerRepository: WorkManagerRepository,
    private val alertEventTracking: AlertEventTracker,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) : CompletableUseCase<String>(threadExecutor, postExecutionThread, rxFactory), AlertCache {

    override fun buildUseCaseCompletable(params: String?): Completable = when (params) {
        null -> Completable.error(java.lang.IllegalArgumentException("params must be provided"))
        else -> {
            // The event is recorded while the Completable is being built. This happens before the
            // returned deletion is subscribed to, and whether or not that deletion later succeeds.
            alertEventTracking.trackDelete()
            workManagerRepository.deleteEmailAlert(params)
        }
    }
}
