/*
 * Reports one apply-online click on a job listing to five analytics reporters (Adjust, Adobe,
 * Facebook, Firebase and SSA), each through its own reportTo override inherited from
 * BaseAnalyticsEvent. Every payload is built from the same Listing, and the Adobe one also uses
 * the optional search tracking info and screen entry point. The three lateinit helpers are
 * field-injected after construction and must be set before any report method runs. The Adobe
 * report is the richest: it starts with fixed keys, then adds optional values and runs a chain of
 * private map extensions.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import android.os.Bundle

import bi.putOptional

import bk.ApplicationFormType
import bk.Listing

import com.stepstone.base.common.entrypoint.SCListingScreenEntryPoint
import com.stepstone.base.common.entrypoint.SCScreenEntryPoint
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCFirebaseAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.command.event.util.SCListingTrackingParamsResolver
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper

import java.io.Serializable

import javax.inject.Inject

import tracking.SearchAndListingTrackingInfo

import qp.TrackingSource

import sl.AdjustEventValuesProvider

import ti.BaseAnalyticsEvent

import xl.EventBus

class SCApplyOnlineClickedEvent @Inject constructor(
    application: Application,
    private val listing: Listing,
    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,
    private val entryPoint: SCScreenEntryPoint?
) : BaseAnalyticsEvent(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    @Inject
    lateinit var listingTrackingParamsResolver: SCListingTrackingParamsResolver

    init {
        // This runs during construction, so the lateinit helpers below are not yet set at this
        // point.
        EventBus.register(this)
    }

    private fun firebaseParams(): Map<String, Serializable?> {
        val params: MutableMap<String, Serializable?> = hashMapOf()
        // A null or empty sector leaves the map empty, so Firebase then gets the event with no
        // parameters.
        listing.jobSector?.let { sector ->
            if (sector.isNotEmpty()) params["job_sector"] = sector
        }
        return params
    }

    private fun MutableMap<String, String>.addButtonType() {
        // The when has no else, so only the CompleteApplication call-to-action adds a key. Any
        // other entry point, or null, adds nothing.
        when (entryPoint) {
            is SCListingScreenEntryPoint.ResultListCallToAction.CompleteApplication -> put("button.type", "pending-header")
        }
    }

    private fun MutableMap<String, String>.addApplicationFormType() {
        put("job.applicationformtype", listingTrackingParamsResolver.resolveApplicationFormType(listing.applicationFormType))
    }

    private fun MutableMap<String, String>.addState() {
        put("job.state", listingTrackingParamsResolver.resolveState(listing.state))
    }

    private fun MutableMap<String, String>.addAtsiClickEvent() {
        // Listings whose form type is ATSI or ATSI_PARTIAL get the flag "1". For all other
        // listings the key is left out rather than set to "0".
        if (ApplicationFormType.ATSI_PARTIAL == listing.applicationFormType || ApplicationFormType.ATSI == listing.applicationFormType) {
            put("job.atsiclickevent", "1")
        }
    }

    private fun MutableMap<String, String>.addSerializedParams() {
        val serializedParams: Map<String, String> = serializedEventsHelper.newBuilder()
            .withListingId(listing.id)
            .withValues(listing.value, listing.id)
            .withContext(listing.id)
            .withEventId(listing.id)
            .build()

        // putAll overwrites any key already in the map with the same name, so serialized values
        // win over the fixed keys added earlier.
        putAll(serializedParams)
    }

    override fun reportToAdjust(adjustReporter: SCAdjustReporter) {
        adjustReporter.run {
            // The token is assigned before trackEvent, so this event is sent with the provider's
            // token.
            token = adjustEventValuesProvider.token
            trackEvent(adjustEventValuesProvider.eventToken, listing.id, listing.value)
        }
    }

    override fun reportToAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        with(
            mutableMapOf(
                "job.oafclickevent" to "1",
                "job.listingID" to listing.id
            )
        )
        {
            putOptional("listing.source", searchAndListingTrackingInfo?.source)
            putOptional("recommender.jobs", searchAndListingTrackingInfo?.recommenderJobs)
            putOptional("job.country", listing.country)
            putOptional("job.companyID", listing.companyId.toString())
            putOptional("job.atsiformtype", listing.atsiFormType)
            // A null listing value gives a null here, just as an absent source or country does
            // above.
            putOptional("performance", listing.value?.toString())

            addApplicationFormType()
            addState()
            addButtonType()
            addAtsiClickEvent()
            addSerializedParams()

            // The !! calls assume hasPostedDate is true only when year, month and day are all
            // non-null. If any is null, this throws.
            if (listing.hasPostedDate)
                put(
                    "job.posteddate", listingTrackingParamsResolver
                        .resolvePostedDate(
                            year = listing.postedYear!!.toLong(),
                            month = listing.postedMonth!!.toLong(),
                            day = listing.postedDay!!.toLong()
                        )
                )

            // The map is sent only after every optional and derived key has been added.
            adobeAnalyticsReporter.trackAction("Apply Click", this)
        }
    }

    override fun reportToFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        Bundle().apply {
            putString("fb_content_type", "product")
            putString("fb_content_id", listing.id)
            // The currency is always EUR, whatever the listing's country.
            putString("fb_currency", "EUR")
            listing.value?.also { putString("value", it.toDouble().toString()) }
            listing.contentCategory?.also { putString("content_category", it) }
        }.also {
            facebookAnalyticsReporter.logEvent(
                "fb_mobile_add_to_cart",
                listing.id,
                it
            )
        }
    }

    override fun reportToFirebase(firebaseAnalyticsReporter: SCFirebaseAnalyticsReporter) {
        firebaseAnalyticsReporter.logEvent("apply_click", firebaseParams())
    }

    override fun reportToSsa(eventReporter: SCSSAReporter) {
        // Only the listing id and a fixed LISTING source are sent. None of the other listing
        // fields are included.
        eventReporter.trackEvent(TrackingSource.LISTING, listing.id)
    }
}
