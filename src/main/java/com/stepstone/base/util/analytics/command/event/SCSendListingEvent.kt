/*
 * Reports that a listing was sent on to someone: Adobe receives a Send action with listing
 * parameters, and Adjust receives a send-listing event plus a listing event. The Adobe parameters
 * start with a send flag and the listing id. They then add recommendation source and recommender,
 * country and company id through putOptional, and finish with serialized listing and value events
 * from SCSerializedEventsHelper.
 */
package com.stepstone.base.util.analytics.command.event

import android.app.Application
import extensions.putOptional
import com.stepstone.base.core.tracking.reporter.AdobeAnalyticsReporter
import com.stepstone.base.core.tracking.reporter.SCAdjustReporter
import com.stepstone.base.util.analytics.command.event.util.SCSerializedEventsHelper
import recommendation.EventSessionData
import javax.inject.Inject
import tracking.AdjustEventValuesProvider
import analytics.AdjustEvent
import eventbus.EventBus

class SCSendListingEvent(application: Application,
                         private val listingServerId: String,
                         private val country: String?,
                         private val companyId: Long?,
                         private val recommendation: EventSessionData? = null,
                         private val relevanceScore: Double? = null
) : AdjustEvent(application) {

    @Inject
    lateinit var adjustEventValuesProvider: AdjustEventValuesProvider
    @Inject
    lateinit var serializedEventsHelper: SCSerializedEventsHelper

    init {
        EventBus.register(this)
    }

    private fun buildParams(): Map<String, String> {
        val params = mutableMapOf("job.sendtofriendevent" to "1",
                "job.listingID" to listingServerId)
        params.putOptional("listing.source", recommendation?.source)
        params.putOptional("recommender.jobs", recommendation?.recommender)
        params.putOptional("job.country", country)
        params.putOptional("job.companyID", companyId?.toString())
        // Serialized params are added last, so any key they share with the entries above takes the
        // serialized value.
        putSerializedParams(params)
        return params
    }

    private fun putSerializedParams(params: MutableMap<String, String>) {
        params.putAll(serializedEventsHelper.createBuilder()
                .addListingsEvent(listingServerId)
                .addValueEvent(relevanceScore, listingServerId)
                .build())
    }


    override fun reportToAdjust(adjustReporter: SCAdjustReporter) {
        with(adjustReporter) {
            trackEvent(adjustEventValuesProvider.getSendListingEventToken())
            // The listing event carries the listing id and the relevance score, which may be null
            // when none was given.
            trackListingEvent(adjustEventValuesProvider.getListingEventToken(), listingServerId, relevanceScore)
        }
    }

    override fun reportToAdobe(adobeAnalyticsReporter: AdobeAnalyticsReporter) {
        adobeAnalyticsReporter.trackAction("Send", buildParams())
    }

}
