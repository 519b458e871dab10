/*
 * Holds one event-id provider that must be built with initialize before any of the id methods run;
 * until then each of them throws IllegalStateException. Calling initialize again replaces the
 * provider.
 */
package com.stepstone.base.core.tracking.wrapper

import app.events2.EventReporterConfiguration
import app.events2.UserActionType
import app.events2.ViewType
import java.util.UUID
import javax.inject.Inject
import javax.inject.Singleton
import app.analytics.events.EventIdProvider

@Singleton
class SCSSAApiWrapper @Inject constructor() {
    private var eventReporter: EventIdProvider? = null

    private fun getEventReporter(): EventIdProvider = eventReporter
        ?: throw IllegalStateException("Event reporter was not initialized!")

    fun initialize(reporterConfiguration: EventReporterConfiguration) {
        eventReporter = EventIdProvider.create(reporterConfiguration)
    }

    /**
     * Returns the id from createSaveEventId, while endListingEvent returns the one from
     * createViewEventId, both for one listing under the given parent action.
     */
    fun startListingEvent(parent: UserActionType, listingId: String): UUID = getEventReporter().createSaveEventId(parent, listingId)

    fun endListingEvent(parent: UserActionType, listingId: String): UUID = getEventReporter().createViewEventId(parent, listingId)

    fun startListingsViewEvent(parent: UserActionType, viewType: ViewType, listingIds: Array<String>): UUID =
        getEventReporter().createPagingEventId(parent, viewType, listingIds)
}
