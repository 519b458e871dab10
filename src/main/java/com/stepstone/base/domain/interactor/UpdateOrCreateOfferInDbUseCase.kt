/*
 * Stores a listing model through the local listing repository and returns that repository's
 * Completable. A null argument yields an error Completable.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import app.model.ListingModel
import app.repository.ListingLocalRepository
import usecase.BaseCompletableUseCase

class UpdateOrCreateOfferInDbUseCase @Inject constructor(
    private val listingLocalRepository: ListingLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : BaseCompletableUseCase<ListingModel>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(params: ListingModel?): Completable =
        if (params == null) {
            Completable.error(IllegalArgumentException("params must be provided"))
        } else {
            // Returned directly, so when the write runs and which errors it reports depend on the
            // repository's Completable.
            listingLocalRepository.saveListing(params)
        }
}
