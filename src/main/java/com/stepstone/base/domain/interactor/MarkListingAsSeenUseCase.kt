/*
 * Updates the stored state of one listing, identified by Params.listingId, through
 * ListingLocalRepository as a Completable use case.
 */
package com.stepstone.base.domain.interactor

import app.repository.ListingLocalRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import usecase.BaseCompletableUseCase

class MarkListingAsSeenUseCase @Inject constructor(
    private val listingLocalRepository: ListingLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<MarkListingAsSeenUseCase.Params>(
    threadExecutor, postExecutionThread, rxFactory, trackerManager
) {
    data class Params(val listingId: String)

    override fun buildUseCaseCompletable(params: Params?): Completable {
       /**
        * A null Params throws IllegalStateException right here while the Completable is being
        * built, rather than being emitted as an error by it, so the repository is never called.
        */
       return listingLocalRepository.updateListingState(params?.listingId ?: throw IllegalStateException("Required value was null."))
    }
}
