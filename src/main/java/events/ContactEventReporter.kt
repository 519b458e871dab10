/*
 * Declares a reporter that only hands its eight dependencies, unchanged and in order, to the base
 * reporter's constructor.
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
 * With Nothing as the event type, no event value can exist for the inherited fill and dispatch
 * helpers, so only the public cacheManager is reachable.
 */
class ContactEventReporter(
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
