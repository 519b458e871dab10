package events

import app.events2.EventReporterConfiguration
import app.events2.UserActionType
import app.events2.ViewType
import app.events3.SearchPagingEvent
import app.net.url.UrlBuilder
import app.tracking4.EventReportRegistry
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.UUID
import logging2.Logger
import network.requests.SsaRepository

/**
 * Reports paging-style events for a caller-chosen viewType and list of listing ids.
 */
class PhotoEventReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: EventReportRegistry,
    apiService: SsaRepository,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: app.analytics2.EventReporter
) : EventReporter<SearchPagingEvent>(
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
     * Fills the event with no optional URL parameters. listings may be null and is set on the
     * event as given.
     */
    private fun buildEvent(uuid: UUID, parentType: UserActionType, viewType: ViewType, listings: Array<String>?):
        SearchPagingEvent {
        val event: SearchPagingEvent = SearchPagingEvent().fillEventDTO(uuid, parentType, viewType)
            .setListingIds(listings)
        // Building also records the id and URL, so each buildEvent call leaves a registry entry
        // before dispatch. It is kept under parentType too, so a page of search results is the
        // search that later listing events link to.
        cacheManager.recordLastReported(uuid, event.getUrl().orEmpty(), parentType)

        return event
    }

    /**
     * Builds, records and dispatches in one step, then returns the new event id.
     */
    fun trackEvent(parentType: UserActionType, viewType: ViewType, listings: Array<String>?): UUID {
        val uuid: UUID = UUID.randomUUID()
        dispatchEvent(buildEvent(uuid, parentType, viewType, listings))

        return uuid
    }
}
