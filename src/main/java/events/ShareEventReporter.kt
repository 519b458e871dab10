/*
 * Adds no members and only forwards its eight constructor arguments, in the same order, to the
 * base reporter.
 */
package events

import app.events2.EventReporterConfiguration
import app.net.url.UrlBuilder
import app.tracking4.EventReportRegistry
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import logging2.Logger
import network.requests.SsaRepository

/**
 * Nothing has no instances, so the protected fillEventDTO and dispatchEvent can never be applied
 * to an event here, and callers can reach only cacheManager.
 */
class ShareEventReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: EventReportRegistry,
    apiService: SsaRepository,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: app.analytics2.EventReporter
) : EventReporter<Nothing>(
        eventReporterConfiguration,
        urlGenerator,
        hashGenerator,
        cacheManager,
        apiService,
        logger,
        dateFormat,
        eventDispatcher
    )
