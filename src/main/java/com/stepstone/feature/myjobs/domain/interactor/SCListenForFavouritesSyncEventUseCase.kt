/*
 * Wraps SessionRefresher as an observable use case. Subscribers receive the Marker values from
 * observeSession. Disposing the use case also calls refreshSession on the same refresher, before
 * the base class's own dispose runs.
 */
package com.stepstone.feature.myjobs.domain.interactor

import background.SessionRefresher
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import usecase.ObservableUseCase
import javax.inject.Inject

class SCListenForFavouritesSyncEventUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val favouritesSyncEventListener: SessionRefresher
) : ObservableUseCase<SessionRefresher.Marker, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * Every dispose, including repeated ones, calls refreshSession first and only then delegates
     * to the base dispose.
     */
    override fun dispose() {
        favouritesSyncEventListener.refreshSession()
        super.dispose()
    }

    override fun buildUseCaseObservable(params: Unit?): Observable<SessionRefresher.Marker> {
        // params is ignored. The markers and the stream's lifetime come from the refresher.
        return favouritesSyncEventListener.observeSession()
    }
}
