/*
 * Reports a listing view as a ListingSaveEvent with view type LISTING_VIEW, recording its id and
 * URL in the registry before dispatch and returning that id.
 */
package events

import app.events2.EventReporterConfiguration
import app.events2.UserActionType
import app.events2.ViewType
import app.events3.ListingSaveEvent
import app.net.url.UrlBuilder
import app.tracking4.EventReportRegistry
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import logging2.Logger
import network.requests.SsaRepository

class ListingViewEventReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: EventReportRegistry,
    apiService: SsaRepository,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: app.analytics2.EventReporter
) : EventReporter<ListingSaveEvent>(
        eventReporterConfiguration,
        urlGenerator,
        hashGenerator,
        cacheManager,
        apiService,
        logger,
        dateFormat,
        eventDispatcher
    ) {

    fun trackListingView(
        parentType: UserActionType,
        listingId: String
    ): UUID {
        val uuid = UUID.randomUUID()

        val event = ListingSaveEvent()
            .setListingId(listingId)

        // The listing id is also passed as the listingID URL parameter. The fill still reads the
        // registry for parentType, but the record below stores only the id and URL, with no
        // parentType, unlike the parent-aware reporter.
        val filledEvent = event.fillEventDTO(uuid, parentType, ViewType.LISTING_VIEW, mapOf("listingID" to listingId))
        // A null URL is stored as an empty string. Because recording follows the fill, the event's
        // previous and referer values come from entries stored earlier.
        cacheManager.recordLastReported(uuid, filledEvent.getUrl().orEmpty())
        dispatchEvent(filledEvent)
        return uuid
    }
}
