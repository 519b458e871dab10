/*
 * Reads listings with the given server ids from AlertListingsRepository, sorted by the order
 * stored in PreferencesRepository.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import javax.inject.Inject
import model.Listing
import repository.AlertListingsRepository
import app.repository.PreferencesRepository
import usecase.SingleUseCase

class SCGetListingFromDataBaseUseCase @Inject constructor(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val listingLocalRepository: AlertListingsRepository,
    private var preferencesRepository: PreferencesRepository
) : SingleUseCase<List<Listing>, List<String>?>(threadExecutor, postExecutionThread, rxFactory) {

    override fun buildUseCaseSingle(params: List<String>?): Single<List<Listing>> {
        // The preferred sort order is read when the Single is built, not when it is subscribed to.
        return when (params) {
            // when compares by equality, so null and any empty list both match; for example,
            // listOf() fails here, while listOf("a") goes to the repository.
            null, emptyList<String>() -> Single
                .error(IllegalArgumentException("listing server ID shouldn't be null"))
            else -> listingLocalRepository
                .getListingsByServerIds(params, preferencesRepository.getPreferredSortOrder())
        }
    }
}
