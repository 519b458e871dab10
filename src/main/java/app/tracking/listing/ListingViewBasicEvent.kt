/*
 * Plain listing-view event. It passes every argument unchanged to ListingViewEvent and, unlike the
 * deep-link variant, accepts a null entry point. It leaves SSA, Firebase, Adjust and Facebook
 * reporting to the parent.
 */
package app.tracking.listing

import android.app.Application
import app.common.check.TrackingParamsProvider
import tracking.SearchAndListingTrackingInfo
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import country.CountryHints

class ListingViewBasicEvent(
    application: Application,
    adjustEventValuesProvider: CountryHints,
    jobAdId: String,
    viewValue: String?,
    entryPoint: SCScreenEntryPoint?,
    fromSearch: Boolean,
    source: SearchAndListingTrackingInfo?,
    serialisedEventsHelper: SCSerializedEventsHelper,
    trackingParamsProvider: TrackingParamsProvider,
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

    /**
     * There is no branch here: each call builds new track data and always sends the
     * "ListingViewWeb" Adobe action.
     */
    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        sendAdobeEvent(adobeAnalyticsReporter, buildTrackData())
    }
}
