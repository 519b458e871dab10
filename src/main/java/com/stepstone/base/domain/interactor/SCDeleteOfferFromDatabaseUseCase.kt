/*
 * Removes a saved listing identified by its server ID. The ID and the current preference are used
 * to look up local listings, a DELETED event is tracked for the first match, and that match is
 * passed to OfferSavingSchedulerService.scheduleRemoval. A null or empty ID, or a lookup with no
 * match, is answered with an exception wrapped by b_2.t instead.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import javax.inject.Inject
import app.repository.EventTrackingRepository
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import service.OfferSavingSchedulerService
import t10.b_2
import tracking.TrackingOrigin
import usecase.BaseUseCase
import v20.s_2

/**
 * Use case for deleting offers from the database.
 * */
class SCDeleteOfferFromDatabaseUseCase @Inject constructor(
        private val eventTrackingRepository: EventTrackingRepository,
        private val listingLocalRepository: ListingLocalRepository,
        private var preferencesRepository: PreferencesRepository,
        private val offerSavingSchedulerService: OfferSavingSchedulerService,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : BaseUseCase<String>(threadExecutor, postExecutionThread, rxFactory) {

    public override fun buildUseCaseObservable(params: String?): b_2 {
        // Null and empty IDs are both rejected before any repository call, so neither the lookup
        // nor tracking runs for them.
        if (params == null || params.isEmpty()) {
            return b_2.t(IllegalArgumentException("listing server ID shouldn't be null"))
        }

        // Tracks the first matching listing, then hands it over to the scheduler service.
        return listingLocalRepository.getListingByServerId(s_2.e(params), preferencesRepository.getCurrentPreference())
                .j { listings ->
                    if (listings.isNotEmpty()) {
                        // Only the first listing is tracked, with null as the second argument; any
                        // further matches for the same server ID are ignored here and in the
                        // removal step.
                        eventTrackingRepository.trackListingEvent(
                                listings[0].getServerId(),
                                null,
                                TrackingOrigin.Offer.DELETED
                        )
                    }
                }
                .q { listings ->
                    if (listings.isNotEmpty()) {
                        return@q offerSavingSchedulerService.scheduleRemoval(listings[0])
                    } else {
                        // An empty lookup result maps to IllegalStateException, so nothing is
                        // scheduled for removal.
                        return@q b_2.t(IllegalStateException("passed listing is null"))
                    }
                }
    }
}
