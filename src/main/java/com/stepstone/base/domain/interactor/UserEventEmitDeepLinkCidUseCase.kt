/*
 * Records through the flow provider that a deep link carrying a cid was opened. With no cid there
 * is nothing to record.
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

class UserEventEmitDeepLinkCidUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    trackerManager: SCTrackerManager,
    private val userEventRepository: FlowProvider
) : BaseCompletableUseCase<UserEventEmitDeepLinkCidUseCase.Params>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * cid is non-nullable, so this check only fails when params is null. That case completes at
     * once without recording anything.
     */
    override fun buildUseCaseCompletable(params: Params?): Completable =
        if (params?.cid != null) userEventRepository.recordCidOpened(params.cid) else Completable.complete()

    /**
     * Carries the cid taken from the opened deep link.
     */
    data class Params(val cid: String)
}
