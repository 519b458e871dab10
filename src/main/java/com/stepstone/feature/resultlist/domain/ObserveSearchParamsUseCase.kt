/*
 * Exposes SearchParamsRepository's stream of search params unchanged as an observable use case.
 * The Unit param is ignored, and the executors, Rx factory and tracker are passed to the
 * ObservableUseCase base.
 */
package com.stepstone.feature.resultlist.domain

import app.model.SearchParamsModel
import app.repository.SearchParamsRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import usecase.ObservableUseCase
import javax.inject.Inject

class ObserveSearchParamsUseCase @Inject constructor(
    private val searchParamsRepository: SearchParamsRepository,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : ObservableUseCase<SearchParamsModel, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {

    override fun buildUseCaseObservable(params: Unit?): Observable<SearchParamsModel> =
        searchParamsRepository.observeCriteria()
}
