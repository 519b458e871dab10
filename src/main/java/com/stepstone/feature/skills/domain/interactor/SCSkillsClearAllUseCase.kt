package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import listing2.ListingSource
import savedjobs.ActionCallback
import usecase.BaseCompletableUseCase

class SCSkillsClearAllUseCase @Inject constructor(threadExecutor: ThreadExecutor,
                                                   postExecutionThread: PostExecutionThread,
                                                   rxFactory: SCRxFactory,
                                                   trackerManager: SCTrackerManager,
                                                   private val skillsLocalRepository: ListingSource) : BaseCompletableUseCase<Unit>(
        threadExecutor, postExecutionThread, rxFactory, trackerManager), ActionCallback {

    /**
     * params are ignored. r() turns the Int stream from clearAll into the Completable this use case
     * returns, so the count itself is not passed on.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return skillsLocalRepository
                .clearAll().ignoreElement()
    }
}
