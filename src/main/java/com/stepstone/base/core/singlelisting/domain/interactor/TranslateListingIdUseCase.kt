/*
 * Adapts the repository's listing-ID translation to the SingleUseCase base class, forwarding the
 * thread executor, post-execution thread, rx factory and tracker manager to it unchanged.
 */
package com.stepstone.base.core.singlelisting.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import app.repository.ListingsFromApiRepository
import usecase.SingleUseCase

/**
 * Translates a listing server ID via the listing repository.
 */
internal class TranslateListingIdUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val listingRepository: ListingsFromApiRepository,
) : SingleUseCase<String, String>(
    threadExecutor = threadExecutor,
    postExecutionThread = postExecutionThread,
    rxFactory = rxFactory,
    trackerManager = trackerManager
) {

    /**
     * A non-null server ID is handed to translateListingId, and that Single is returned as is, so
     * its value and any error come straight from the repository. An empty string is not treated
     * specially.
     */
    override fun buildUseCaseSingle(params: String?): Single<String> {
        return when (params) {
            // A null ID never reaches the repository. It becomes an IllegalArgumentException
            // passed to Single.j.
            null -> Single.error(IllegalArgumentException("Listing server ID cannot be null"))
            else -> listingRepository.translateListingId(params)
        }
    }
}
