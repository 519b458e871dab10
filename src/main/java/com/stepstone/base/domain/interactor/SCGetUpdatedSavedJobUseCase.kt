/*
 * Streams updated saved jobs: listing events are filtered by server id, and each event that passes
 * is resolved to its stored listing model through the local repository. Disposing the use case
 * also resets the shared listing source.
 */
package com.stepstone.base.domain.interactor

import background.ListingSource
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.ListingModel
import io.reactivex.Observable
import app.repository.ListingLocalRepository
import usecase.ObservableUseCase
import javax.inject.Inject

class SCGetUpdatedSavedJobUseCase @Inject constructor(
    private val updatedSavedJobsListener: ListingSource,
    private val listingLocalRepository: ListingLocalRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : ObservableUseCase<ListingModel, List<String>>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun dispose() {
        super.dispose()
        // The listing source is reset only after the base disposal has run.
        updatedSavedJobsListener.resetListing()
    }

    override fun buildUseCaseObservable(params: List<String>?): Observable<ListingModel> {
        return updatedSavedJobsListener.observeListing()
            .observeOn(executionScheduler())
            // without a list of ids every event passes
            .filter { event -> params?.contains(event.listingServerId) ?: true }
            .flatMapSingle { listingLocalRepository.getListingById(it.listingId) }
    }
}
