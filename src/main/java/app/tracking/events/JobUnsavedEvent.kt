/*
 * Reports a job unsave to Adobe as the Job Unsaved action, with a fixed event flag and the job id.
 */
package app.tracking.events

import android.app.Application
import tracking.SearchAndListingTrackingInfo
import app.tracking3.TrackingReporterBase
import extensions.putIfNotNull
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import tracking.SearchSource

class JobUnsavedEvent(
    application: Application,
    private val jobAdId: String,
    private val trackingInfo: SearchAndListingTrackingInfo? = null,
    private val trackingSource: SearchSource,
) : TrackingReporterBase(application) {

    private fun getUnsaveParams(): MutableMap<String, String> {
        val parameters = mutableMapOf(
            "job.listingunsaveevent" to "1",
            "job.listingID" to jobAdId,
        )

        // Whether recommender.jobs is attached depends on equality with the shared
        // LastReportedSource.instance, not on a type check. Any other source sends only the two
        // base keys.
        if (trackingSource == SearchSource.LastReportedSource.instance) {
            parameters.putIfNotNull("recommender.jobs",
                trackingInfo?.recommenderJobs
            )
        }
        return parameters
    }

    override fun onAdobeReporter(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction(
            "Job Unsaved",
            getUnsaveParams()
        )
    }

}
