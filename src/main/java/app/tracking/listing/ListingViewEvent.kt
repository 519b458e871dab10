/*
 * Reports one job-listing view to several analytics reporters. Each override takes the same job ad
 * id and optional view value and shapes them for one reporter. Adobe reporting is left to
 * subclasses, which first call buildTrackData and then pass the result to sendAdobeEvent.
 */
package app.tracking.listing

import android.app.Application
import android.os.Bundle
import app.common.check.TrackingParamsProvider
import app.events2.UserActionType
import tracking.SearchAndListingTrackingInfo
import app.tracking3.TrackingReporterBase
import extensions.putIfNotNull
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import country.CountryHints
import java.io.Serializable

open class ListingViewEvent(
    application: Application,
    private val adjustEventValuesProvider: CountryHints,
    private val jobAdId: String,
    private val viewValue: String?,
    protected val entryPoint: SCScreenEntryPoint?,
    private val fromSearch: Boolean,
    private val source: SearchAndListingTrackingInfo?,
    private val serialisedEventsHelper: SCSerializedEventsHelper,
    private val trackingParamsProvider: TrackingParamsProvider,
) : TrackingReporterBase(application) {

    override fun onSsaReporter(eventReporter: SCSSAReporter) {
        // fromSearch is checked first, so a search with the Recommendation entry point still gives
        // SEARCH. A non-search recommendation gives LAST_REPORTED, and any other case gives NONE.
        eventReporter.finishEvent(
            if (fromSearch) UserActionType.SEARCH else if (entryPoint == SCListingScreenEntryPoint.Recommendation) UserActionType.LAST_REPORTED else UserActionType.NONE,
            jobAdId
        )
    }

    override fun onFirebaseReporter(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent(
            "listing_view",
            buildFirebaseParams()
        )
    }

    override fun onAdjustReporter(adjustReporter: SCAdjustReporter) {
        adjustReporter.apply {
            // The user id is updated before any Adjust event in this method is tracked.
            updateUserId()
            mapOf(
                "user_id" to trackingParamsProvider.getUserId(),
                "listing_id" to jobAdId,
            ).let { params ->
                trackEventWithParams(
                    adjustEventValuesProvider.action,
                    viewValue?.toDoubleOrNull(),
                    params, params
                )
            }
            // A product event follows, with the same id and parsed value, under the provider's
            // title.
            trackProductEvent(
                adjustEventValuesProvider.title,
                jobAdId,
                viewValue?.toDoubleOrNull()
            )
        }
    }

    override fun onFacebookReporter(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        Bundle()
            .apply {
                putString("fb_content_type", "product")
                putString("fb_content_id", jobAdId)
                // The currency is fixed at EUR, whatever the view value or the country.
                putString("fb_currency", "EUR")
                // The "value" key is added only when a view value exists.
                viewValue?.let { putString("value", it) }
            }
            .let { bundle ->
                facebookAnalyticsReporter.logEvent(
                    "fb_mobile_content_view",
                    bundle
                )
            }
    }

    private fun buildFirebaseParams(): Map<String, Serializable> {
        return mutableMapOf<String, Serializable>().apply {
            // A blank id is left out, so the map may hold only the vertical entry.
            if (jobAdId.isNotBlank()) {
                put("id", jobAdId)
            }
            put("google_business_vertical", "custom")
        }
    }

    protected fun buildTrackData(): MutableMap<String, String> {
        val events = mutableMapOf("job.viewevent" to "1",
            "job.listingID" to jobAdId)
        viewValue?.let { events["job.listingviewvalue"] = it }
        source?.also {
            events["listing.source"] = it.listingSource
            // Unlike listingSource, the recommender entry is added only when it is not null.
            events.putIfNotNull("recommender.jobs", it.recommenderJobs)
        }
        // This is added last, so any helper key that matches an earlier key replaces that earlier
        // value.
        events.putAll(
            serialisedEventsHelper.createBuilder()
                .addListingEvent(jobAdId)
                .addDetailEvent(jobAdId)
                .build()
        )
        return events
    }

    protected fun sendAdobeEvent(adobeAnalyticsReporter: AdobeAnalyticsReporter, trackData: MutableMap<String, String>) {
        // The view value is written again, so the sent map carries it even if the helper entries
        // overwrote it. This changes the map that the caller passed in.
        viewValue?.let { trackData["job.listingviewvalue"] = it }
        adobeAnalyticsReporter.trackAction("ListingViewWeb", trackData)
    }
}
