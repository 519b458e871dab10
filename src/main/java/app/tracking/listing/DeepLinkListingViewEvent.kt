/*
 * Listing-view event for entries through a deep link. It inherits the SSA, Firebase, Adjust and
 * Facebook reporting from ListingViewEvent and only replaces the Adobe step. It also keeps the
 * deep link and a tracking handler that may take over Adobe reporting.
 */
package app.tracking.listing

import android.app.Application
import app.common.check.TrackingParamsProvider
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import country.CountryHints

class DeepLinkListingViewEvent(
    application: Application,
    adjustEventValuesProvider: CountryHints,
    jobAdId: String,
    viewValue: String?,
    entryPoint: SCScreenEntryPoint,
    fromSearch: Boolean,
    source: SearchAndListingTrackingInfo?,
    serialisedEventsHelper: SCSerializedEventsHelper,
    trackingParamsProvider: TrackingParamsProvider,
    private val deepLink: String?,
    private val jobAdDeepLinkTrackingHandler: SCListingDeepLinkTrackingHandler,
) : ListingViewEvent(
    application,
    adjustEventValuesProvider,
    jobAdId,
    viewValue,
    entryPoint,
    fromSearch,
    source,
    serialisedEventsHelper,
    trackingParamsProvider
) {

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // The track data is built once and becomes the receiver, so both branches see the same
        // map.
        buildTrackData().run {
            // When the handler accepts this entry point and link, it gets the data instead of
            // Adobe, and "ListingViewWeb" is not sent from here. Otherwise the default send runs.
            if (jobAdDeepLinkTrackingHandler.canTrack(entryPoint, deepLink)) {
                jobAdDeepLinkTrackingHandler.trackEntryPoint(this, entryPoint, deepLink)
            } else {
                sendAdobeEvent(adobeAnalyticsReporter, this)
            }
        }
    }
}
