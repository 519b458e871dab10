/*
 * Use case that returns UserEventRepository's emitListingApplied Completable unchanged, so the
 * repository's Completable carries the work, its timing and its errors.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import repository.UserEventRepository
import usecase.CompletableUseCase

class UserEventEmitListingAppliedUseCase @Inject constructor(
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    threadExecutor: ThreadExecutor,
    private val userEventRepository: UserEventRepository
) : CompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Ignores params and asks the repository again on each build.
     */
    override fun buildUseCaseCompletable(params: Unit?): Completable {
        return userEventRepository.emitListingApplied()
    }
}
