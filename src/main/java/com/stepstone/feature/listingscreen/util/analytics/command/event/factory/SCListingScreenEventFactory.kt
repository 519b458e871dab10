/*
 * Creates share-job click events for the listing screen, supplying the application context that
 * every event needs. Callers pass only listing data, and each event then injects its own remaining
 * dependencies when it is constructed.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event.factory

import android.app.Application
import com.stepstone.feature.listingscreen.util.analytics.command.event.SCShareJobClickEvent
import javax.inject.Singleton
import tracking.SearchAndListingTrackingInfo
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCListingScreenEventFactory(

    private val application: Application

) {

    /**
     * Arguments are forwarded by position in the constructor's exact order. Reordering either
     * parameter list would silently swap values of the same type, such as the two nullable
     * Strings. listingPerformance has no default here, so callers must pass null explicitly.
     */
    fun createShareJobClickEvent(
        listingServerId: String,
        listingCountryCode: String?,
        jobCompanyId: Long?,
        searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
        listingPerformance: Double?,
        listingCategory: String?
    ) = SCShareJobClickEvent(
        application,
        listingServerId,
        listingCountryCode,
        jobCompanyId,
        searchAndListingTrackingInfo,
        listingPerformance,
        listingCategory
    )
}
