/*
 * Runs CookieManagerService.checkAndRefreshCookies inside a coroutine wrapped as a Completable, on
 * a dispatcher made from the use case's ThreadExecutor, which is kept as a field for exactly that
 * purpose.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.basewebview.authenticatedwebview.CookieManagerService
import executor.PostExecutionThread
import executor.ThreadExecutor
import kotlinx.coroutines.rx2.rxCompletable
import javax.inject.Inject
import kotlinx.coroutines.asCoroutineDispatcher
import usecase.BaseCompletableUseCase

class ForceRefreshCookiesUseCase @Inject constructor(
    private val threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val cookieManagerService: CookieManagerService
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: Unit?) =
        rxCompletable(threadExecutor.asCoroutineDispatcher()) {
            cookieManagerService.checkAndRefreshCookies("", true)
        }.onErrorComplete()
}
