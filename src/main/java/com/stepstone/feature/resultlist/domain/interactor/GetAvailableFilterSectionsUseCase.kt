/*
 * Loads the filter sections available to the result list, failing at once with a no-connection
 * error when offline. When online it reads the cached sections and, only if none are stored,
 * refreshes them and reads the cache again before emitting.
 */
package com.stepstone.feature.resultlist.domain.interactor

import repository.FiltersRepository
import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.SingleSource
import javax.inject.Inject
import network.SimpleErrorRequest
import usecase.SingleUseCase

class GetAvailableFilterSectionsUseCase @Inject constructor(
    private val filtersRepository: FiltersRepository,
    private val connectionChecker: SCConnectionChecker,
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    trackerManager: SCTrackerManager
) : SingleUseCase<List<FilterSection>, Unit>(
    threadExecutor,
    postExecutionThread,
    rxFactory,
    trackerManager
) {
    /**
     * Connectivity is checked when this Single is built, not when it is subscribed.
     */
    override fun buildUseCaseSingle(params: Unit?): Single<List<FilterSection>> =
        if (connectionChecker.isConnected()) {
            filtersRepository.loadCachedFilters().flatMap(::selectSections)
        } else {
            Single.error(SimpleErrorRequest(NoConnectionError()))
        }

    // Nothing stored yet: sync the sections first, then read them again
    private fun selectSections(sections: List<FilterSection>): SingleSource<List<FilterSection>> =
        if (sections.isEmpty()) {
            // If the second read is still empty, that empty list is emitted; no further refresh is
            // tried.
            filtersRepository.refreshFilters().andThen(filtersRepository.loadCachedFilters())
        } else {
            // Stored sections are emitted as they are, without a refresh.
            Single.just(sections)
        }
}
