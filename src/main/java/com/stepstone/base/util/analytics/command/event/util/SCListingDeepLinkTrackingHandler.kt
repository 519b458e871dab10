package com.stepstone.base.util.analytics.command.event.util

import android.net.Uri
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import extensions.getQueryParameterIgnoreCase
import extensions.putIfNotNull
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Adds the campaign parameters of a deeplink to the listing view tracking data and reports it.
 */
@Singleton
open class SCListingDeepLinkTrackingHandler @Inject constructor(
    protected val adobeAnalyticsReporter: AdobeAnalyticsReporter,
) {

    /**
     * Must list exactly the entry points handled in trackEntryPoint. An entry accepted here but
     * missing there makes canTrack return true and trackEntryPoint throw.
     */
    open fun isSupportedEntryPoint(screenEntryPoint: SCScreenEntryPoint?): Boolean =
        when (screenEntryPoint) {
            SCListingScreenEntryPoint.DeepLink.JobAgentLink,
            SCListingScreenEntryPoint.DeepLink.UnknownClcLink,
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch,
            SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail -> true

            else -> false
        }

    /**
     * Reports a listing event by enriching [trackData] with either job-agent details or regular deeplink campaign data.
     *
     * @param trackData Mutable payload that will be sent to [AdobeAnalyticsReporter].
     * @param screenEntryPoint Entry point describing how the listing was opened.
     * @param deeplinkLink Raw deeplink or job agent URL used to hydrate tracking parameters.
     */
    open fun trackEntryPoint(trackData: MutableMap<String, String>, screenEntryPoint: SCScreenEntryPoint?, deeplinkLink: String?) {
        // Callers are expected to check canTrack first. A null link throws IllegalStateException
        // from checkNotNull, and any other entry point throws IllegalArgumentException.
        when (screenEntryPoint) {
            SCListingScreenEntryPoint.DeepLink.JobAgentLink -> {
                trackJobAgent(trackData, checkNotNull(deeplinkLink))
            }
            SCListingScreenEntryPoint.DeepLink.UnknownClcLink,
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch,
            SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail -> {
                trackDeepLink(trackData, checkNotNull(deeplinkLink))
            }
            else -> throw IllegalArgumentException("Unsupported entry point: $screenEntryPoint")
        }
    }

    /**
     * Checks if the provided tracking data matches a supported deeplink entry point.
     *
     * @param deeplinkLink Raw deeplink string that should contain tracking parameters, can be null.
     * @param screenEntryPoint Entry point describing how the listing was opened.
     * @return True when the deeplink string is non-empty and the entry point is supported by the tracker.
     */
    fun canTrack(screenEntryPoint: SCScreenEntryPoint?, deeplinkLink: String?): Boolean {
        // An empty link is rejected just like null, so the checkNotNull calls in trackEntryPoint
        // pass whenever this returned true.
        return !deeplinkLink.isNullOrEmpty() && isSupportedEntryPoint(screenEntryPoint)
    }

    private fun trackJobAgent(trackData: MutableMap<String, String>, job_agent: String) {
        // Parameters are read from the link as given; no redirects are followed here.
        val uri = Uri.parse(job_agent)
        val cid = uri.getCampaignId()
        val jobAgentId = uri.getQueryParameterIgnoreCase("jacid")

        trackData.putIfNotNull("tracking.code", cid)
        trackData.putIfNotNull("job.agentid", jobAgentId)

        // Reporting is synchronous, so trackData is complete when trackEntryPoint returns.
        sendTrackData(adobeAnalyticsReporter, trackData)
    }

    private fun trackDeepLink(trackData: MutableMap<String, String>, deeplinkLink: String) {
        val uri = Uri.parse(deeplinkLink)
        trackData.putIfNotNull("tracking.code", uri.getCampaignId())
        sendTrackData(adobeAnalyticsReporter, trackData)
    }

    /**
     * Open so subclasses can change how the enriched data is reported; every path ends here with
     * the "ListingViewWeb" action.
     */
    open fun sendTrackData(adobeAnalyticsReporter: AdobeAnalyticsReporter, trackData: MutableMap<String, String>) {
        adobeAnalyticsReporter.trackAction("ListingViewWeb", trackData)
    }

    companion object {
        fun Uri.getCampaignId() = getQueryParameterIgnoreCase("cid")
    }
}
