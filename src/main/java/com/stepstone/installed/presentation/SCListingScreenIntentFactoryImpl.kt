/*
 * Builds intents for the job listing screen for several callers: a deep link, a search result, a
 * single alert push, a saved-job notification, a selected listing and a plain search. Each method
 * takes a builder from the provider and starts it with createListing on the listing or job ad id.
 * It then chains the optional parts its caller has and finishes with createIntent.
 */
package com.stepstone.installed.presentation

import android.content.Intent
import android.net.Uri
import app.db.SCSearchType
import app.model.ListingModel
import app.notification.NotificationTransferObject
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.db.model.SCAbstractSearch
import com.stepstone.feature.listingscreen.presentation.listing.intent.ListingScreenIntentBuilder
import intentfactory.ListingScreenIntentFactory
import javax.inject.Inject
import javax.inject.Provider
import obvania.SortingOption

/**
 * Holds a Provider rather than a builder, so calls don't share one builder's chained state unless
 * the provider returns the same instance.
 */
class SCListingScreenIntentFactoryImpl @Inject constructor(private val intentBuilderProvider: Provider<ListingScreenIntentBuilder>) : ListingScreenIntentFactory {

    override fun createListingIntent(jobAdId: String,
                                     listingModelTemp: ListingModel?,
                                     trackingCode: String?,
                                     deepLinkUrl: Uri,
                                     entryPoint: SCListingScreenEntryPoint?): Intent {
        // The tracking code goes both to createListing and to withTrackingCode, and only this
        // method adds a deep-link URL.
        return intentBuilderProvider.get()
                .createListing(jobAdId, trackingCode)
                .withSearchFilter(listingModelTemp)
                .withEntryPoint(entryPoint)
                .withTrackingCode(trackingCode)
                .withUrl(deepLinkUrl)
                .createIntent()
    }

    override fun createListingIntentWithSearch(listingServerId: String,
                                               searchPayload: Any?,
                                               searchType: SCSearchType?,
                                               sortingOption: SortingOption?,
                                               searchId: Long,
                                               listingModel: ListingModel?,
                                               abstractSearch: SCAbstractSearch?,
                                               trackingInfo: SearchAndListingTrackingInfo?,
                                               entryPoint: SCScreenEntryPoint?): Intent {
        // The untyped search payload is passed through as it is; the search id is a non-null Long,
        // while the other search parameters may be null.
        return intentBuilderProvider.get()
                .createListing(listingServerId)
                .withPayload(searchPayload)
                .withSearchParams(searchType, sortingOption, searchId, abstractSearch)
                .withTracking(trackingInfo)
                .withSearchFilter(listingModel)
                .withEntryPoint(entryPoint)
                .createIntent()
    }

    override fun createSinglePushNotificationIntent(listingServerId: String,
                                                    alertId: String,
                                                    notificationTransferObject: NotificationTransferObject): Intent {
        // Here the alert id serves as the payload, and a fixed source string together with the
        // single-push entry point marks the listing as opened from one notification.
        return intentBuilderProvider.get()
                .createListing(listingServerId)
                .withPayload(alertId)
                .withSource("MobileAppNotificationSingle")
                .withEntryPoint(SCListingScreenEntryPoint.SinglePushNotification)
                .withNotification(notificationTransferObject)
                .createIntent()
    }

    override fun createSingleSavedJobIntent(listingServerId: String): Intent {
        // Sets only an id and the saved-job notification entry point, with no payload, tracking or
        // search filter.
        return intentBuilderProvider.get()
                .createListing(listingServerId)
                .withEntryPoint(SCListingScreenEntryPoint.SingleSavedJobNotification)
                .createIntent()
    }

    /**
     * The selected listing is non-null here, unlike the nullable listing models the other methods
     * accept.
     */
    override fun createSelectedListingIntent(listingServerId: String,
                                             selectedListing: ListingModel,
                                             trackingInfo: SearchAndListingTrackingInfo?,
                                             entryPoint: SCScreenEntryPoint?): Intent {
        return intentBuilderProvider.get()
                .createListing(listingServerId)
                .withSearchFilter(selectedListing)
                .withEntryPoint(entryPoint)
                .withTracking(trackingInfo)
                .createIntent()
    }

    /**
     * Uses a search-results entry point rather than a listing one to mark a plain-search origin.
     */
    override fun createPlainSearchIntent(jobAdId: String, trackingInfo: SearchAndListingTrackingInfo?): Intent {
        return intentBuilderProvider.get()
                .createListing(jobAdId)
                .withEntryPoint(SCSearchResultsScreenEntryPoint.PlainSearch)
                .withTracking(trackingInfo)
                .createIntent()
    }
}
