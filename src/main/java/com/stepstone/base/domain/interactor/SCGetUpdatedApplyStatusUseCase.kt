/*
 * Listens to apply-status change events from the repository and keeps only those whose listing
 * server id matches the requested string. For each kept event it fetches the full apply status by
 * its numeric id and wraps it in an Optional. The result is an Observable run through the
 * ObservableUseCase base, with small private extensions for the match, fetch and wrap steps.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import app.events4.SCApplyStatusChangedEvent
import executor.PostExecutionThread
import executor.ThreadExecutor
import app.model.ApplyStatusModel
import io.reactivex.Observable
import io.reactivex.Single
import app.repository.ApplyStatusRepository
import usecase.ObservableUseCase
import java.util.Optional
import javax.inject.Inject

class SCGetUpdatedApplyStatusUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val applyStatusRepository: ApplyStatusRepository
) : ObservableUseCase<Optional<ApplyStatusModel>, String>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    /**
     * flatMapSingle runs the lookups concurrently, so results can arrive in a different order from
     * the events.
     */
    override fun buildUseCaseObservable(params: String?): Observable<Optional<ApplyStatusModel>> =
        applyStatusRepository.getStatusEvents().filter { it.statusMatches(params) }
            .flatMapSingle { fetchApplyStatus(it) }

    private fun fetchApplyStatus(applyStatusEntity: SCApplyStatusChangedEvent): Single<Optional<ApplyStatusModel>> {
        return applyStatusEntity.applyStatusId
            .fetchStatusById()
            .map { it.toOptionalResult() }
            .onErrorReturn { Optional.empty() }
    }

    private fun Int.fetchStatusById(): Single<ApplyStatusModel> {
        return applyStatusRepository.getApplyStatus(this)
    }

    private fun ApplyStatusModel.toOptionalResult() =
        Optional.of(this)

    /**
     * A null status matches every event; otherwise the event's listingServerId must equal it
     * exactly.
     */
    private fun SCApplyStatusChangedEvent.statusMatches(status: String?) =
        status == null || listingServerId == status

}
