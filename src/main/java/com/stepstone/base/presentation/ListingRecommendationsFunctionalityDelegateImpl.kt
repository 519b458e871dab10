/*
 * Shows listing recommendations by handing display, saving and reset to
 * SavingOnListFunctionalityDelegate, whose members this class also exposes through Kotlin
 * interface delegation. showListingRecommendations passes the listing source, position and
 * excluded trackers through to showOffers. It does not pass the caller's trackingInfo; it sends
 * session data from buildTrackingInfo, built from the position alone.
 */
package com.stepstone.base.presentation

import bi.TrackingUtils
import ck.ListingSource
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.interactor.SCFetchListingRecommendationsUseCase
import com.stepstone.base.domain.interactor.SCGetPersistedInfoForOffersUseCase
import fk.JobSavedEventData
import ig.EventSessionData
import po.TrackerType
import tk.ListingRecommendationsFunctionality
import toothpick.InjectConstructor
import wf.ResourceIds
import z00.q0_2
import z00.y2_2

@InjectConstructor
class ListingRecommendationsFunctionalityDelegateImpl(
    private val fetchListingRecommendationsUseCase: SCFetchListingRecommendationsUseCase,
    private val getPersistedInfoForOffersUseCase: SCGetPersistedInfoForOffersUseCase,
    private val savingOnListFunctionalityDelegate: SavingOnListFunctionalityDelegate,
    resourcesRepository: SCResourcesRepository,
) : ListingRecommendationsFunctionality, SavingOnListFunctionalityDelegate by savingOnListFunctionalityDelegate  {

    /**
     * Read once from resources when the object is constructed.
     */
    private var offersToFetchCount = resourcesRepository.getInteger(ResourceIds.sc_recommendations_listing_offers_to_fetch)

    private val coroutineScope = q0_2.a(y2_2.b(null, 1, null))

    override fun showListingRecommendations(
        listingSource: ListingSource?,
        position: Int,
        offersWithOpenSessions: List<String>?,
        trackingInfo: EventSessionData?,
        jobSavedEventData: JobSavedEventData?,
        globalTrackingExcludedTrackers: Set<TrackerType>,
    ) {
        // Every recommendation event gets the same box name and channel; only the position differs
        // between calls.
        savingOnListFunctionalityDelegate.showOffers(
            listingSource = listingSource,
            position = position,
            sessionData = buildTrackingInfo(position),
            globalTrackingExcludedTrackers = globalTrackingExcludedTrackers,
        )
    }

    /**
     * Reset is passed unchanged to the saving delegate.
     */
    override fun reset() {
        savingOnListFunctionalityDelegate.reset()
    }

    /**
     * The raw position goes through TrackingUtils.getPosition before it is stored, while the box
     * name and channel stay fixed strings.
     */
    fun buildTrackingInfo(position: Int): EventSessionData {
        return EventSessionData(
            boxName = "Listing_Listing-recommender",
            channel = "Listing:Listing engine",
            position = TrackingUtils.getPosition(position),
        )
    }
}
