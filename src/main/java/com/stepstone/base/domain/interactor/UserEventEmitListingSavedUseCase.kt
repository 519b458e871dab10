/*
 * Records through the flow provider that a listing was saved, exposed as a Completable use case
 * that needs no argument.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.repository.FlowProvider
import usecase.BaseCompletableUseCase

class UserEventEmitListingSavedUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    trackerManager: SCTrackerManager,
    private val userEventRepository: FlowProvider
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * The Unit argument is ignored, so even a null value records the event.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable =
        userEventRepository.recordListingSaved()
}
