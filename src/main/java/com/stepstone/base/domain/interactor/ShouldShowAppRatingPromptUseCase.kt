/*
 * Returns the Boolean Single from the injected LoadingController's observeLoading as this use
 * case's result. There is no logic of its own.
 */
package com.stepstone.base.domain.interactor

import background.LoadingController
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import usecase.SingleUseCase

class ShouldShowAppRatingPromptUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    trackerManager: SCTrackerManager,
    private val appRatingService: LoadingController
) : SingleUseCase<Boolean, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {
    /**
     * The Unit parameter is ignored, and the Single's value or error passes straight through
     * unchanged.
     */
    override fun buildUseCaseSingle(p: Unit?): Single<Boolean> =
        appRatingService.observeLoading()
}
