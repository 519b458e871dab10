/*
 * Exposes the filters repository's refresh as a parameterless Completable use case; the
 * repository's Completable is returned as is, so its success or failure is what subscribers
 * receive, and the executor, post-execution thread, Rx factory and tracker go to the base class.
 */
package com.stepstone.base.domain.interactor

import repository.FiltersRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import usecase.BaseCompletableUseCase

class RefreshFiltersUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager,
    private val filtersRepository: FiltersRepository
) : BaseCompletableUseCase<Unit>(threadExecutor, postExecutionThread, rxFactory, trackerManager) {

    override fun buildUseCaseCompletable(p: Unit?): Completable = filtersRepository.refreshFilters()
}
