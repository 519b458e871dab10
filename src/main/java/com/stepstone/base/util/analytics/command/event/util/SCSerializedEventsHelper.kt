/*
 * Builds the "&&events" tracking parameter by joining formatted event strings with commas.
 * createBuilder returns a fresh builder, and each add call fills a string-resource template with a
 * listing id and either the session id, the user id or a value. Each add returns the builder so
 * calls can be chained, and build wraps the result in a map. The builders read the member-injected
 * fields, so those must be set before any add method runs.
 */
package com.stepstone.base.util.analytics.command.event.util

import android.app.Application
import app.common.check.TrackingParamsProvider
import app.resources2.StringResourceIds
import app.util2.StringUtils
import com.stepstone.base.core.tracking.SCTrackingSessionManager
import java.util.Locale
import javax.inject.Inject
import javax.inject.Singleton

@Singleton class SCSerializedEventsHelper @Inject constructor(private val application: Application) {

    /**
     * Set by member injection after construction; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var trackingParamsProvider: TrackingParamsProvider
    @Inject lateinit var trackingSessionManager: SCTrackingSessionManager

    /**
     * A new builder on each call keeps one caller's events separate from another's, even though
     * the helper is a singleton.
     */
    fun createBuilder(): SerializedEventsBuilder = SerializedEventsBuilderImpl()

    /**
     * An inner class, so it can read the outer application and injected fields.
     */
    private inner class SerializedEventsBuilderImpl : SerializedEventsBuilder {

        // This stays empty until the first event is added; appendSeparator relies on that to skip
        // a leading comma.
        private var serializedEvents = ""

        override fun addListingEvent(listingServerId: String): SerializedEventsBuilder {
            val serializedEvent = String.format(application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_400),
                    "1",
                    listingServerId,
                    trackingSessionManager.sessionId)
            // A blank result is dropped before the separator is appended, so it leaves no stray
            // comma.
            StringUtils.nullIfBlank(serializedEvent)?.let {
                appendSeparator()
                serializedEvents += it
            }
            return this
        }

        override fun addDetailEvent(listingServerId: String): SerializedEventsBuilder {
            // The template gets the user id here, where addListingEvent uses the session id.
            val serializedEvent = String.format(application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_401),
                    "1",
                    listingServerId,
                    trackingParamsProvider.getUserId())
            StringUtils.nullIfBlank(serializedEvent)?.let {
                appendSeparator()
                serializedEvents += it
            }
            return this
        }

        override fun addListingsEvent(listingServerId: String): SerializedEventsBuilder {
            // Unlike the methods above, this has no blank check, so the separator and the
            // formatted text are always appended.
            appendSeparator()
            serializedEvents += String.format(application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_events_on_listing),
                    listingServerId,
                    trackingSessionManager.sessionId)
            return this
        }

        override fun addValueEvent(value: Double?, listingServerId: String): SerializedEventsBuilder {
            // A null value adds nothing at all, not even a separator.
            value?.let {
                appendSeparator()
                // Locale.US keeps number formatting independent of the device locale, so 2.5
                // cannot come out as "2,5" and be confused with the list separator.
                serializedEvents += String.format(Locale.US,
                        application.getString(StringResourceIds.sc_tracking_parameter_value_serialized_event_84),
                        it,
                        listingServerId,
                        trackingSessionManager.sessionId)
            }
            return this
        }

        // Returns an empty map when nothing was added. Otherwise it returns one entry, and since
        // build does not reset the string, calling it again gives the same map.
        override fun build(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                StringUtils.nullIfBlank(serializedEvents)?.let { put("&&events", it) }
            }
        }

        // Joins the events with commas: after "a", adding "b" gives "a,b".
        private fun appendSeparator(){
            if (serializedEvents.isNotBlank()) {
                serializedEvents += ","
            }
        }
    }

    interface SerializedEventsBuilder {
        fun addListingEvent(listingServerId: String): SerializedEventsBuilder
        fun addDetailEvent(listingServerId: String): SerializedEventsBuilder
        fun addListingsEvent(listingServerId: String): SerializedEventsBuilder
        fun addValueEvent(value: Double?, listingServerId: String) : SerializedEventsBuilder
        fun build() : Map<String, String>
    }

}
