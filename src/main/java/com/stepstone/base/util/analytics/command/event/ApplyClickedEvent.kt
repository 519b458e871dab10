/*
 * Reports an apply click on one job ad to five analytics reporters, each through its own track
 * override, using the job ad id, apply type, performance string, listing info and entry point
 * given at construction. The three injected helpers are lateinit fields, so they must be set
 * before any track method runs. The Adobe path builds one mutable map through private helpers, and
 * merges serialized event params into it last.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.os.Bundle

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

import fh.ApplyFormTypeParser
import fh.ApplyFormType

import zm.ScreenType

import javax.inject.Inject

import nz.parseNumber

import ye.putIfNotNull

import zi.AdjustEventValuesProvider

import tracking.SearchAndListingTrackingInfo

import sf.AnalyticsEvent

import ej.EventBus

class ApplyClickedEvent @Inject constructor(
    application: Application,
    private val jobAdId: String,
    private val applyType: String?,
    private val performance: String?,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val entryPoint: SCScreenEntryPoint?
) : AnalyticsEvent(application) {

    /**
     * Read by trackAdjust, which throws UninitializedPropertyAccessException if this field was
     * never injected.
     */
    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver
    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        // Registers the event with EventBus as soon as it is constructed.
        EventBus.register(this)
    }

    override fun trackAdjust(adjustReporter: SCAdjustReporter) {
        // The reporter's token is set before trackEvent, so the event goes out under this
        // provider's token.
        adjustReporter.token = adjustEventValuesProvider.token()
        // A null performance, or one that parseNumber cannot turn into a number, passes null as
        // the value.
        adjustReporter.trackEvent(adjustEventValuesProvider.eventToken(), jobAdId, performance?.parseNumber())
    }

    override fun trackAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // Holds the base click flag and listing id; each helper below only adds or overwrites
        // keys.
        val params = mutableMapOf<String, String?>("job.oafclickevent" to "1", "job.listingID" to jobAdId)
        params.putIfNotNull("listing.source", searchAndListingTrackingInfo?.listingSource())
        params.putIfNotNull("recommender.jobs", searchAndListingTrackingInfo?.recommenderJobs())
        params.putIfNotNull("performance", performance)
        addApplyFormType(params)
        addPendingHeaderType(params)
        addAtsiClickEvent(params)
        // Runs last because putAll overwrites any key already in params that the built map also
        // holds.
        addSerializedEventParams(params)
        adobeAnalyticsReporter.trackEvent("Apply Click", params)
    }

    override fun trackFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        val params = Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", jobAdId)
            putString("fb_currency", "EUR")
            // Only a non-null performance is sent, and it goes as the raw string without parsing.
            performance?.let {
                putString("value", performance)
            }
        }
        facebookAnalyticsReporter.logEvent("fb_mobile_add_to_cart", jobAdId, params)
    }

    override fun trackFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        // No parameters are attached; only the event name is logged.
        firebaseAnalyticsReporter.logEvent("apply_click",
                hashMapOf())
    }

    override fun trackSSA(eventReporter: SCSSAReporter) {
        eventReporter.trackEvent(ScreenType.LISTING, jobAdId)
    }

    private fun addPendingHeaderType(params: MutableMap<String, String?>) {
        // Only the complete-application call to action on the result list marks the button as
        // pending-header.
        if (entryPoint is SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication) {
            params["button.type"] = "pending-header"
        }
    }

    private fun addApplyFormType(params: MutableMap<String, String?>) {
        // A null applyType skips parsing and hands null to the resolver.
        params["job.applicationformtype"] = listingTrackingParamsResolver.getApplicationFormType(applyType?.let { ApplyFormTypeParser.parse(it) })
    }

    private fun addAtsiClickEvent(params: MutableMap<String, String?>) {
        val applyFormType = applyType?.let { ApplyFormTypeParser.parse(it) }
        // Only the two ATSI form types set the flag; any other type, or a null applyType, leaves
        // the key absent.
        if (applyFormType == ApplyFormType.ATSI_PARTIAL ||
            applyFormType == ApplyFormType.ATSI) {
            params["job.atsiclickevent"] = "1"
        }
    }

    private fun addSerializedEventParams(params: MutableMap<String, String?>) {

        val builder: SCSerializedEventsHelper.SCSerializedEventsHelperBuilder = serializedEventsHelper.builder().forJob(jobAdId)
        // The performance entry is added only when the string parses to a number; for "12.5" it is
        // passed as 12.5.
        performance?.parseNumber()?.toDouble()?.let {
            builder.addPerformance(it, jobAdId)
        }

        params.putAll(
            builder.withJobAdId(jobAdId)
                .withListingId(jobAdId)
                .build()
        )
    }
}
