/*
 * Describes one job-saved action and renders it for Adjust, Adobe, Facebook, Firebase and SSA,
 * each through its own override of TrackingReporterBase. The SearchSource drives most of the
 * branching. A ListingSource adds Adobe listing-save fields and serialized events, a unique Adjust
 * event and a once-per-job Facebook cart event. A LastReportedSource sets the Adobe save location
 * to listing_recommendations.
 */
package app.tracking.events

import android.annotation.SuppressLint
import android.app.Application
import android.os.Bundle
import tracking.SearchAndListingTrackingInfo
import app.tracking3.TrackingReporterBase
import extensions.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import country.CountryHints
import java.io.Serializable
import tracking.SearchSource

class JobSavedEvent(
    application: Application,
    private val adjustEventValuesProvider: CountryHints,
    private val serializedEventsHelper: SCSerializedEventsHelper,
    private val jobAdId: String,
    private val country: String? = null,
    private val category: String? = null,
    private val companyId: Long? = null,
    private val sector: String? = null,
    private val source: SearchSource,
    private val trackingInfo: SearchAndListingTrackingInfo? = null,
    private val value: Double? = null
) : TrackingReporterBase(application) {

    /**
     * Returns job_sector only when sector is non-null and not blank; otherwise it returns an empty
     * map, and the Firebase event is still logged without parameters.
     */
    private fun getSectorParams(): Map<String, Serializable> {
        val params = mutableMapOf<String, Serializable>()
        if (!sector.isNullOrBlank()) {
            params["job_sector"] = sector
        }
        return params
    }

    @SuppressLint("StringFormatInvalid")
    private fun buildAdobeParams(): MutableMap<String, String> {
        val params = mutableMapOf<String, String>()
        params["job.listingsaveevent"] = "1"
        params["job.listingID"] = jobAdId
        // Inside this branch source is smart-cast, so its subSource can be read.
        if (source is SearchSource.ListingSource) {
            params["jobs.listingsaveonlistingevent"] = "1"
            params.putIfNotNull("job.listingsavelocation",
                source.subSource
            )

            // putAll overwrites existing keys, so a key returned by the helper with the same name
            // replaces what was written above.
            addSerializedEvents(params)
        }
        // Runs after the ListingSource branch, so when it applies this fixed location is the last
        // value written for job.listingsavelocation.
        if (source is SearchSource.LastReportedSource) {
            params["job.listingsavelocation"] = "listing_recommendations"
        }
        // For example, companyId 42 is sent as the string "42".
        params.putIfNotNull("job.companyID", companyId?.toString())
        params.putIfNotNull("job.country", country)
        params.putIfNotNull("listing.source",
            trackingInfo?.listingSource
        )
        params.putIfNotNull("recommender.jobs",
            trackingInfo?.recommenderJobs
        )

        return params
    }

    /**
     * The helper's builder collects a listings event and a value event, both keyed by jobAdId. A
     * null value is passed through to addValueEvent as is.
     */
    private fun addSerializedEvents(params: MutableMap<String, String>) {
        val eventMap = serializedEventsHelper.createBuilder()
            .addListingsEvent(jobAdId)
            .addValueEvent(value, jobAdId)
            .build()

        params.putAll(eventMap)
    }

    /**
     * The partner event fires on every save, while the unique event, keyed by jobAdId and carrying
     * the value, fires only for a ListingSource.
     */
    override fun onAdjustReporter(adjustReporter: SCAdjustReporter) {
        adjustReporter.trackPartnerEvent(adjustEventValuesProvider.placeholder)

        if (source is SearchSource.ListingSource) {
            adjustReporter.trackUniqueEvent(
                adjustEventValuesProvider.helperText,
                jobAdId,
                value
            )
        }
    }

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Job Saved",
            buildAdobeParams()
        )
    }

    override fun onFacebookReporter(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        // One bundle feeds both Facebook events, and its currency is fixed to EUR whatever the
        // country.
        val parameters = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", jobAdId)
            putString("fb_currency", "EUR")
            // A value of 12.5 is sent as the string "12.5"; a null value or category leaves its
            // key out.
            value?.let { putString("value", it.toString()) }
            category?.let { putString("content_category", it) }
        }

        facebookAnalyticsReporter.logEvent("fb_mobile_add_to_wishlist", parameters)
        // Wishlist is logged for every source, and the cart event is logged once per jobAdId and
        // only for a ListingSource.
        if (source !is SearchSource.ListingSource) return
        facebookAnalyticsReporter.logEventOnce("fb_mobile_add_to_cart", jobAdId, parameters)
    }

    override fun onFirebaseReporter(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent(
            eventName = "listing_save",
            parameters = getSectorParams()
        )
    }

    override fun onSsaReporter(eventReporter: SCSSAReporter) {
        // SSA receives the source's type together with the job id.
        eventReporter.startEvent(source.type, jobAdId)
    }

}
