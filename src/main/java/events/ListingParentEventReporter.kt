/*
 * Reports a listing view tied to the user action that led to it, recording the view in the
 * registry under that parent type before dispatch.
 */
package events

import app.events2.EventReporterConfiguration
import app.events2.UserActionType
import app.events2.ViewType
import app.events3.ListingViewEvent
import app.net.url.UrlBuilder
import app.tracking4.EventReportRegistry
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import logging2.Logger
import network.requests.SsaRepository

class ListingParentEventReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: EventReportRegistry,
    apiService: SsaRepository,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: app.analytics2.EventReporter
) : EventReporter<ListingViewEvent>(
        eventReporterConfiguration,
        urlGenerator,
        hashGenerator,
        cacheManager,
        apiService,
        logger,
        dateFormat,
        eventDispatcher
    ) {

    /**
     * Returns the new event's random id so the caller can refer to it later. The listing id goes
     * both into the URL's listingID parameter and onto the event itself.
     */
    fun trackListingViewWithParent(parentType: UserActionType, listingId: String): UUID {
        val uuid: UUID = UUID.randomUUID()
        val event: ListingViewEvent = ListingViewEvent().fillEventDTO(
            uuid, parentType, ViewType.LISTING_VIEW, mapOf("listingID" to listingId)
        ).setListingId(listingId)

        // Recording happens after the fill, so the fill still saw the earlier entry for parentType
        // rather than this event. A null URL is stored as an empty string.
        cacheManager.recordReportWithParent(uuid, event.getUrl().orEmpty(), parentType)
        dispatchEvent(event)
        return uuid
    }
}
