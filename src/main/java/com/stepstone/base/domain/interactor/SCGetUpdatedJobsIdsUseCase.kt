/*
 * Streams lists of job ids whenever the applied, viewed or saved job stores emit. The three
 * repository observables are merged, so emissions interleave as they arrive, and each list comes
 * from a single source rather than being a combined set.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import javax.inject.Inject
import app.repository.AppliedJobsRepository
import app.repository.SavedJobsRepository
import app.repository.ViewedJobsRepository
import usecase.ObservableUseCase

class SCGetUpdatedJobsIdsUseCase @Inject constructor(
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager,
        private val appliedJobsRepository: AppliedJobsRepository,
        private val viewedJobsRepository: ViewedJobsRepository,
        private val savedJobsRepository: SavedJobsRepository
) : ObservableUseCase<List<String>, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseObservable(params: Unit?): Observable<List<String>> {
        // The merged stream completes only after all three sources complete, and an error from any
        // one of them ends it.
        return appliedJobsRepository.observeAppliedListingIds()
                .mergeWith(viewedJobsRepository.observeViewedJobIds())
                .mergeWith(savedJobsRepository.observeSavedJobIds())
    }
}
