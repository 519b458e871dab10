/*
 * Reports the current login state as a Single of Boolean and ignores its params.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import usecase.SingleUseCase

class SCCheckIfUserIsLoggedInUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val sessionUtil: SCSessionUtil) : SingleUseCase<Boolean, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    private fun isUserLoggedIn() = sessionUtil.isLoggedIn()

    /**
     * fromCallable defers the check until subscription, so each subscription reads the session
     * afresh. An exception from isLoggedIn becomes an error emission.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<Boolean> = Single.fromCallable(this::isUserLoggedIn)
}
