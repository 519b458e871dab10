/*
 * Wraps the applied-jobs repository's stream as an ObservableUseCase without parameters, handing
 * on the repository's Observable of OfferModel lists unchanged, with no filtering or mapping added
 * here.
 */
package com.stepstone.base.domain.interactor

import app.model.OfferModel
import app.repository.AppliedJobsRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import javax.inject.Inject
import usecase.ObservableUseCase

class CheckIfAppliedJobsChangedUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val appliedJobsRepository: AppliedJobsRepository
) : ObservableUseCase<List<OfferModel>, Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    /**
     * params is unused and may be null; the repository is asked for a fresh Observable each time
     * this is built.
     */
    override fun buildUseCaseObservable(params: Unit?): Observable<List<OfferModel>> =
        appliedJobsRepository.observeAppliedJobs()
}
