/*
 * Fills an analytics event with shared session, user and navigation context and hands it to a
 * dispatcher. Subclasses choose the event type, fill a fresh event with fillEventDTO, record it in
 * the registry themselves, and then call dispatchEvent. Configuration metadata, the URL builder,
 * the hash generator and the registry are read again on every fill. Only the registry is exposed
 * publicly.
 */
package events

import app.events2.EventReporterConfiguration
import app.events2.UserActionType
import app.events2.ViewType
import app.events3.CommonEvent
import app.net.url.UrlBuilder
import app.tracking4.EventReportRegistry
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import java.util.Date
import java.util.UUID
import logging2.Logger
import network.requests.SsaRepository

/**
 * The self-referencing bound on EVENT lets the setter chain be cast back to the subclass's own
 * event type. The public cacheManager is the same registry instance that subclasses record into.
 */
@Suppress("TooManyFunctions", "detekt.TooManyFunctions")
abstract class EventReporter<EVENT : CommonEvent<EVENT>>(
    private val eventReporterConfiguration: EventReporterConfiguration,
    private val urlGenerator: UrlBuilder,
    private val hashGenerator: HashGenerator,
    val cacheManager: EventReportRegistry,
    private val apiService: SsaRepository,
    private val logger: Logger,
    private val dateFormat: DateFormat,
    private val eventDispatcher: app.analytics2.EventReporter
) {

    /**
     * Reads the registry for parentType before any subclass records the new event, so the previous
     * and referer values come from the entry stored earlier, and both are null when nothing is
     * stored for that type. The URL combines the package name, version name, viewType and the
     * optional parameters, which default to none.
     */
    protected fun EVENT.fillEventDTO(
        uuid: UUID,
        parentType: UserActionType,
        viewType: ViewType,
        optionalParameters: Map<String, String>? = null
    ): EVENT {
        // The timestamp is taken at fill time. The hash uses the same session and origin ids set
        // below, which are read again from metadata.
        return this
            .setSessionId(eventReporterConfiguration.metadata.installId())
            .setTimestamp(dateFormat.format(Date()))
            .setEventId(uuid.toString())
            .setPrevious(cacheManager.getReport(parentType)?.uuid)
            .setUserAgent(eventReporterConfiguration.userAgent)
            .setUrl(
                urlGenerator.buildUrl(
                    eventReporterConfiguration.packageName,
                    eventReporterConfiguration.metadata.versionName(),
                    viewType,
                    optionalParameters
                )
            )
            .setSearchUUID(cacheManager.findMatchingSearch(parentType)?.uuid?.toString())
            .setReferer(cacheManager.getReport(parentType)?.referer)
            .setSsaHash(
                hashGenerator.computeChecksum(
                    eventReporterConfiguration.metadata.installId(),
                    eventReporterConfiguration.metadata.originId()
                )
            )
            .setOriginId(eventReporterConfiguration.metadata.originId())
            .setMyStepStoneId(eventReporterConfiguration.metadata.userId())
            .setUserHashId(eventReporterConfiguration.metadata.userHashId())
            .setTrackingMyStepStoneId(eventReporterConfiguration.metadata.trackingMyStepStoneId())
            .setUserIP(eventReporterConfiguration.metadata.userIP()) as EVENT
    }

    /**
     * Only logs the event at debug level and passes it to the analytics dispatcher. It neither
     * fills nor records the event, so callers must do both first.
     */
    protected fun dispatchEvent(event: EVENT) {
        logger.logDebug("Adding event to dispatch queue: $event")
        eventDispatcher.report(event)
    }
}
