/*
 * Extends the base deeplink tracking handler with more supported entry points, and resolves
 * job-agent links through their redirects before adding campaign, job agent, layout test and
 * internal campaign parameters to the listing view data. isSupportedEntryPoint and trackEntryPoint
 * must list the same entry points, since canTrack gates on the first and trackEntryPoint throws
 * for anything else. On the job-agent path, reporting runs in the subscription callbacks on the
 * scheduler from rxFactory.getIoScheduler(), whether redirect resolution succeeds or fails. Other
 * deeplinks are reported directly with only their cid value.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.annotation.SuppressLint
import android.net.Uri
import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import com.stepstone.base.util.rx.SCRxFactory
import com.stepstone.base.util.volley.SCUrlRedirectInterceptor
import extensions.getQueryParameterIgnoreCase
import extensions.putIfNotNull
import app.repository.PreferencesRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class StbListingDeepLinkTrackingHandler @Inject constructor(
    adobeAnalyticsReporter: AdobeAnalyticsReporter,
    private val trackerManager: SCTrackerManager,
    private val nonFatalExceptionEventFactory: SCNonFatalExceptionEventFactory,
    private val urlRedirectInterceptor: SCUrlRedirectInterceptor,
    private val preferencesRepository: PreferencesRepository,
    private val sessionUtil: SCSessionUtil,
    private val rxFactory: SCRxFactory
) : SCListingDeepLinkTrackingHandler(adobeAnalyticsReporter) {

    /**
     * Every entry point returning true here must also have a branch in trackEntryPoint, or a call
     * that passed canTrack would reach the IllegalArgumentException there.
     */
    override fun isSupportedEntryPoint(screenEntryPoint: SCScreenEntryPoint?): Boolean =
        when (screenEntryPoint) {
            SCListingScreenEntryPoint.DeepLink.JobAgentLink,
            SCListingScreenEntryPoint.DeepLink.SharedListingClcLink,
            SCListingScreenEntryPoint.DeepLink.ExpiringListingClcLink,
            SCListingScreenEntryPoint.DeepLink.UnknownClcLink,
            SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.CustomGoogleSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.CustomMetaSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch,
            SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail -> true

            else -> false
        }

    /**
     * checkNotNull throws IllegalStateException for a null link, so callers go through canTrack
     * first, which also rejects empty strings.
     */
    override fun trackEntryPoint(trackData: MutableMap<String, String>, screenEntryPoint: SCScreenEntryPoint?, deeplinkLink: String?) {
        when (screenEntryPoint) {
            SCListingScreenEntryPoint.DeepLink.JobAgentLink -> {
                trackJobAgent(trackData, checkNotNull(deeplinkLink))
            }
            SCListingScreenEntryPoint.DeepLink.SharedListingClcLink,
            SCListingScreenEntryPoint.DeepLink.ExpiringListingClcLink,
            SCListingScreenEntryPoint.DeepLink.UnknownClcLink,
            SCListingScreenEntryPoint.DeepLink.CustomSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.CustomGoogleSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.CustomMetaSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.CustomCriteoSchemeLinkWithCampaignId,
            SCListingScreenEntryPoint.DeepLink.Apply.InstantJobMatch,
            SCListingScreenEntryPoint.DeepLink.Apply.InspireJobsByEmail -> {
                trackDeepLink(trackData, checkNotNull(deeplinkLink))
            }
            else -> throw IllegalArgumentException("Unsupported entry point: $screenEntryPoint")
        }
    }

    /**
     * Follows the redirects of the job agent link, adds its tracking parameters and stores the source label,
     * then reports the tracking data; on failure a non-fatal is tracked and the data is reported as it is.
     */
    @SuppressLint("CheckResult")
    private fun trackJobAgent(trackData: MutableMap<String, String>, job_agent: String) {
        // The redirect result is awaited for at most 20000 ms; a timeout goes to the error
        // callback, so the event is still reported with whatever trackData already held.
        urlRedirectInterceptor.interceptRedirect(job_agent)
            .timeout(20000L, TimeUnit.MILLISECONDS)
            .map { url -> Uri.parse(url) }
            .doOnSuccess { uri ->
                val cid = uri.getQueryParameterIgnoreCase("cid")
                val jobAgentId = uri.getQueryParameterIgnoreCase("jacid")
                val layoutTest = uri.getQueryParameterIgnoreCase("ab")
                val campaignId = uri.getQueryParameterIgnoreCase("intcid")

                // save source label if needed
                saveSourceLabel(uri)

                // Query names are matched ignoring case, and a parameter missing from the resolved
                // URL adds no key to trackData.
                trackData.putIfNotNull("tracking.code", cid)
                trackData.putIfNotNull("job.agentid", jobAgentId)
                trackData.putIfNotNull("ja.layouttest", layoutTest)
                trackData.putIfNotNull("internal.campaign", campaignId)
            }
            .observeOn(rxFactory.getIoScheduler())
            .subscribe(
                { sendTrackData(adobeAnalyticsReporter, trackData) },
                {
                    // The failure is recorded as a non-fatal event first, so a failed redirect
                    // still produces one ListingViewWeb action, only without the resolved
                    // parameters.
                    trackerManager.trackCommand(nonFatalExceptionEventFactory.createNonFatal(it))
                    sendTrackData(adobeAnalyticsReporter, trackData)
                }
            )
    }

    /**
     * Unlike job-agent links, this link is parsed as given without following redirects, and the
     * data is reported on the calling thread.
     */
    private fun trackDeepLink(trackData: MutableMap<String, String>, deeplinkLink: String) {
        trackData.putIfNotNull("tracking.code", Uri.parse(deeplinkLink).getQueryParameterIgnoreCase("cid"))
        sendTrackData(adobeAnalyticsReporter, trackData)
    }

    /**
     * Runs only for logged-out sessions; for example sl=ABCDEFGHIJxyz stores "xyz", while a label
     * of exactly ten characters stores an empty string.
     */
    private fun saveSourceLabel(uri: Uri) {
        if (!sessionUtil.isLoggedIn()) {
            // Drops the first ten characters of the label. A value shorter than ten is not
            // stored.
            uri.getQueryParameterIgnoreCase("sl")?.takeIf { it.length >= 10 }?.removeRange(0, 10)?.apply {
                preferencesRepository.writeString("sourceLabel", this)
            }
        }
    }

    companion object
}
