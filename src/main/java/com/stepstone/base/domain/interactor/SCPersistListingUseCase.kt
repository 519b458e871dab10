/*
 * Use case that hands a listing to SCListingRepository.persistList, with its Completable built
 * using the given thread executor, post-execution thread and rx factory.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import io.reactivex.Completable
import app.model.ListingModel
import repository.SCListingRepository
import usecase.CompletableUseCase

class SCPersistListingUseCase @Inject constructor(
    private val listingRepository: SCListingRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory
) :
    CompletableUseCase<ListingModel>(
        threadExecutor = threadExecutor,
        postExecutionThread = postExecutionThread,
        rxFactory = rxFactory
    ) {
    /**
     * params may be null and is passed through unchanged; the repository decides what a null
     * listing does.
     */
    public override fun buildUseCaseCompletable(params: ListingModel?): Completable = listingRepository.persistList(params)
}
