/*
 * An observable use case that streams alert-created events from AlertEventSource, ignoring its
 * Unit params. Disposing it stops the source listening and then runs the base disposal, so the
 * source is shut down along with the use case.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import service.AlertEventSource
import usecase.ObservableUseCase
import javax.inject.Inject

class SCListenForAlertCreatedEventUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        private val alertListener: AlertEventSource) : ObservableUseCase<AlertEventSource.Event, Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * stopListening runs before super.dispose, so the source is told to stop even as the base
     * tears down its subscriptions.
     */
    override fun dispose() {
        alertListener.stopListening()
        super.dispose()
    }

    override fun buildUseCaseObservable(params: Unit?): Observable<AlertEventSource.Event> {
        return alertListener.listenForAlertCreatedEvents()
    }
}
