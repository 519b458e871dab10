/*
 * Binds the base reporter to MapEvent without adding any members, passing its eight dependencies
 * straight through to the base constructor.
 */
package events

import app.events2.EventReporterConfiguration
import app.net.url.UrlBuilder
import app.tracking4.EventReportRegistry
import app.events3.MapEvent
import com.stepstone.base.core.common.cryptography.HashGenerator
import java.text.DateFormat
import logging2.Logger
import network.requests.SsaRepository

/**
 * Kotlin classes are final by default and the fill and dispatch helpers are protected, so outside
 * code can use only the public cacheManager.
 */
class ViewEventReporter(
    eventReporterConfiguration: EventReporterConfiguration,
    urlGenerator: UrlBuilder,
    hashGenerator: HashGenerator,
    cacheManager: EventReportRegistry,
    apiService: SsaRepository,
    logger: Logger,
    dateFormat: DateFormat,
    eventDispatcher: app.analytics2.EventReporter
) : EventReporter<MapEvent>(
        eventReporterConfiguration,
        urlGenerator,
        hashGenerator,
        cacheManager,
        apiService,
        logger,
        dateFormat,
        eventDispatcher
    )
