/*
 * Builds the analytics event for viewing a single listing, choosing one of two event classes from
 * the entry point. The injected collaborators are forwarded unchanged to whichever event is built.
 * The listing ID, server ID, applied flag, tracking info and raw deep link come from each call.
 * Only the deep-link event also receives the raw deep link and the deep-link tracking handler.
 */
package com.stepstone.base.core.singlelisting.analytics.command.event.factory

import android.app.Application
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import country.CountryHints
import app.tracking.listing.DeepLinkListingViewEvent
import app.tracking.listing.ListingViewBasicEvent
import app.tracking.listing.ListingViewEvent
import app.common.check.TrackingParamsProvider
import tracking.SearchAndListingTrackingInfo
import javax.inject.Inject

class SCSingleListingEventFactory @Inject constructor(
    private val application: Application,
    private val adjustEventValuesProvider: CountryHints,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val listingDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler,
    private val trackingParamsProvider: TrackingParamsProvider,
) {

    /**
     * A null entry point, or one whose isDeepLink is false, yields ListingViewBasicEvent, and
     * rawDeepLink is then dropped. An entry point with isDeepLink true still takes the deep-link
     * branch even when rawDeepLink is null.
     */
    fun createEvent(
        entryPoint: SCScreenEntryPoint?,
        jobAdId: String,
        jobAdServerId: String?,
        isAppliedListing: Boolean,
        trackingInfo: SearchAndListingTrackingInfo?,
        rawDeepLink: String?,
    ): ListingViewEvent =
        if (entryPoint != null && entryPoint.isDeepLink) {
            DeepLinkListingViewEvent(
                application,
                adjustEventValuesProvider,
                jobAdId,
                jobAdServerId,
                entryPoint,
                isAppliedListing,
                trackingInfo,
                serializedEventsHelper,
                trackingParamsProvider,
                rawDeepLink,
                listingDeepLinkTrackingHandler,
            )
        } else {
            ListingViewBasicEvent(
                application,
                adjustEventValuesProvider,
                jobAdId,
                jobAdServerId,
                entryPoint,
                isAppliedListing,
                trackingInfo,
                serializedEventsHelper,
                trackingParamsProvider
            )
        }
}
