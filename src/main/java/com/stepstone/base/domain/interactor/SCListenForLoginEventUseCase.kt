/*
 * Exposes the login observable of LoginStateSource as a use case stream of login events and
 * ignores its params.
 */
package com.stepstone.base.domain.interactor

import background.LoginStateSource
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import javax.inject.Inject
import usecase.ObservableUseCase

class SCListenForLoginEventUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val loginListener: LoginStateSource) : ObservableUseCase<LoginStateSource.LoginEvent, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun dispose() {
        // resetLogin runs before the base dispose, so the source's login state is reset on every
        // dispose of this use case, whether or not anything was subscribed.
        loginListener.resetLogin()
        super.dispose()
    }

    override fun buildUseCaseObservable(params: Unit?): Observable<LoginStateSource.LoginEvent> {
        return loginListener.observeLogin()
    }
}
