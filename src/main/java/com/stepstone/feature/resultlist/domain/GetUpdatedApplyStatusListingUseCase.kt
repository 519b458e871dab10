/*
 * Turns each apply-status event into a lookup of the matching listing in local storage. The lookup
 * is keyed by the event's listing server id and by the country held in preferences. Each lookup's
 * Optional result is emitted in turn on the observable stream. The Unit param is ignored.
 */
package com.stepstone.feature.resultlist.domain

import app.model.ListingModel
import app.repository.ApplyStatusRepository
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Optional
import usecase.ObservableUseCase
import javax.inject.Inject

class GetUpdatedApplyStatusListingUseCase @Inject constructor(
        private val applyStatusRepository: ApplyStatusRepository,
        private val listingLocalRepository: ListingLocalRepository,
        private val preferencesRepository: PreferencesRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory,
        trackerManager: SCTrackerManager
) : ObservableUseCase<Optional<ListingModel>, Unit>(
        threadExecutor,
        postExecutionThread,
        rxFactory,
        trackerManager
) {

    override fun buildUseCaseObservable(params: Unit?): Observable<Optional<ListingModel>> =
        applyStatusRepository.getStatusEvents()
            .flatMapSingle {
                loadListing(it.listingServerId)
            }

    private fun loadListing(listingId: String): Single<Optional<ListingModel>> =
        listingLocalRepository.getOptionalListing(listingId, preferencesRepository.getCountry())
}
