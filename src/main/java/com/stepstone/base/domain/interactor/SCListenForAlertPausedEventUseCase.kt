/*
 * Exposes the session observable of SessionStateSource as a use case stream of markers and ignores
 * its params.
 */
package com.stepstone.base.domain.interactor

import background.SessionStateSource
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import javax.inject.Inject
import usecase.ObservableUseCase

class SCListenForAlertPausedEventUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val alertPausedListener: SessionStateSource) : ObservableUseCase<SessionStateSource.Marker, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun dispose() {
        // clearSession runs before the base dispose, so the source's session state is cleared on
        // every dispose of this use case, whether or not anything was subscribed.
        alertPausedListener.clearSession()
        super.dispose()
    }

    override fun buildUseCaseObservable(params: Unit?): Observable<SessionStateSource.Marker> {
        return alertPausedListener.observeSession()
    }
}
