/*
 * Analytics event for a user sharing a job listing. It sends the share to Facebook, SSA and
 * Adjust, and sends nothing to Adobe. Its Adjust token provider is filled in by EventBus during
 * construction. Because of that, the event can be reported as soon as it has been created.
 */
package com.stepstone.feature.listingscreen.util.analytics.command.event

import android.app.Application
import android.os.Bundle
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.FacebookAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.core.tracking.reporter.SCSSAReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import javax.inject.Inject
import tracking.SearchAndListingTrackingInfo
import nk.AdjustEventValuesProvider
import so.EventSource
import sk.EventBus
import wg.BaseAnalyticsEvent

class SCShareJobClickEvent(

    application: Application,

    private val listingServerId: String,

    private val listingCountryCode: String?,

    private val jobCompanyId: Long?,

    private val searchAndListingTrackingInfo: SearchAndListingTrackingInfo?,

    private val listingPerformance: Double? = null,

    private val listingCategory: String?

) : BaseAnalyticsEvent(application) {

    /**
     * Set by EventBus.inject in init; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider

    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    companion object {

        private const val FACEBOOK_CONTENT_TYPE = "product"
    }

    init {
        // Runs inside the constructor, so the lateinit fields are ready before any report method
        // can be called on this instance.
        EventBus.inject(this)
    }

    /**
     * Facebook receives this share as an add-to-cart action, with the listing server id as both
     * content id and event id.
     */
    override fun reportFacebook(facebookAnalyticsReporter: FacebookAnalyticsReporter) {
        Bundle().apply {
            putString("fb_content_type", FACEBOOK_CONTENT_TYPE)
            putString("fb_content_id", listingServerId)
            // The currency is always "EUR", whatever the listing's country code is.
            putString("fb_currency", "EUR")
            // Optional keys are added only when present. A performance of 1.5 is stored as the
            // string "1.5", and a null performance leaves out "value" entirely.
            listingPerformance?.let { listingPerformance -> putString("value", listingPerformance.toString()) }
            listingCategory?.let { category -> putString("content_category", category) }
        }.also { params ->
            facebookAnalyticsReporter.logEvent(
                actionName = "fb_mobile_add_to_cart",
                id = listingServerId,
                params = params
            )
        }
    }

    override fun reportSsa(eventReporter: SCSSAReporter) {
        eventReporter.reportShare(eventSource = EventSource.LISTING, offerId = listingServerId)
    }

    /**
     * Each report sends two Adjust events, in order. The first is the job-share token with the
     * listing id and performance, which may be null. The second is a generic share token with no
     * extra data.
     */
    override fun reportAdjust(adjustReporter: SCAdjustReporter) {
        adjustEventValuesProvider.getShareJobEventToken().let { eventToken ->
            adjustReporter.trackEventWithPerformance(eventToken = eventToken, sourceId = listingServerId, performance = listingPerformance)
        }
        adjustEventValuesProvider.getShareEventToken().let { eventToken ->
            adjustReporter.trackEvent(eventToken = eventToken)
        }
    }

    /**
     * Intentionally empty, so this event produces no Adobe tracking call.
     */
    override fun reportAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        // No actions required
    }
}
