/*
 * Streams the saved jobs as an Observable of OfferModel lists, passing the repository's
 * observeSavedJobs stream through the ObservableUseCase base unchanged.
 */
package com.stepstone.feature.myjobs.domain.interactor

import app.model.OfferModel
import app.repository.SavedJobsRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import usecase.ObservableUseCase
import javax.inject.Inject

class SCGetSavedJobsUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseObservable(params: Unit?): Observable<List<OfferModel>> {
        // params is ignored. Whether later changes produce new lists, and when the stream ends,
        // both depend on the repository's observable.
        return savedJobsRepository.observeSavedJobs()
    }
}
