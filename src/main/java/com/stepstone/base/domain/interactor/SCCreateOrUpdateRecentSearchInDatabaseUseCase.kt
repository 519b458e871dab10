/*
 * Use case that stores a ListingCount as a recent search through RecentSearchRepository and emits
 * the RecentSearch that results.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.ListingCount
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import model.RecentSearch
import app.repository.RecentSearchRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class SCCreateOrUpdateRecentSearchInDatabaseUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val recentSearchRepository: RecentSearchRepository
) : SingleUseCase<RecentSearch, ListingCount?>(
    threadExecutor, postExecutionThread, rxFactory) {

    /**
     * Null params return a Single that fails with IllegalArgumentException instead of throwing
     * here, so the failure reaches the subscriber's error path and the repository is never called.
     */
    override fun buildUseCaseSingle(params: ListingCount?) =
        when (params) {
            null ->  Single.error<RecentSearch>(IllegalArgumentException("params can't be null"))
            else -> recentSearchRepository.createOrUpdateRecentSearch(params)
        }

}
