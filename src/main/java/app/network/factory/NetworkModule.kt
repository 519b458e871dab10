/*
 * Wires the event-reporting graph: createApiClient builds one logger, UrlBuilder, HashGenerator,
 * EventReportRegistry, SSA network client, date format and EventReporter. It hands that same set
 * to twelve typed event reporters and bundles the reporters into a DefaultEventIdProvider. Each
 * call builds a new, independent graph, and nothing is cached on the module.
 */
package app.network.factory

import app.analytics.events.DefaultEventIdProvider
import app.analytics.events.EventIdProvider
import app.analytics2.EventReporter
import app.events2.EventReporterConfiguration
import app.net.url.UrlBuilder
import app.tracking4.EventReportRegistry
import com.stepstone.base.core.common.cryptography.HashGenerator
import events.AlertEventReporter
import events.ApplyEventReporter
import events.ClickEventReporter
import events.ContactEventReporter
import events.FavoriteEventReporter
import events.FilterEventReporter
import events.ListingParentEventReporter
import events.ListingViewEventReporter
import events.PhotoEventReporter
import events.SearchEventReporter
import events.ShareEventReporter
import events.ViewEventReporter
import logging2.Logger
import logging2.NoOpLogger
import network.requests.SsaRepository
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The fabric defaults to a new NetworkFabric but can be passed in, and it is the only collaborator
 * kept between calls.
 */
class NetworkModule(private val networkFabric: NetworkFabric = NetworkFabric()) {

    fun createDefaultComponent(): EventReportRegistry {
        return EventReportRegistry()
    }

    fun createApiClient(configuration: EventReporterConfiguration): EventIdProvider {
        // A missing logger falls back to NoOpLogger, so every component below receives a non-null
        // logger.
        val logger = configuration.logger ?: NoOpLogger()
        // createRequestLogger returns a UrlBuilder built around the same logger.
        val urlBuilder = createRequestLogger(logger)
        val hashGenerator = createHashGenerator()
        // One registry instance is shared by all twelve reporters, so any state it keeps is common
        // to them.
        val component = createDefaultComponent()
        val networkClient: SsaRepository = networkFabric.createNetworkClient(configuration.envMetadata, logger)
        // The pattern gives a timestamp with milliseconds and a numeric zone offset such as +0100,
        // formatted with the default locale; this single instance is passed to every reporter.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault())
        // The EventReporter gets a fresh PublishSubject plus the RxJava io and computation
        // schedulers, and it is passed as the last argument to every typed reporter.
        val sdkReporter = EventReporter(
            configuration, networkClient,
            logger, io.reactivex.rxjava3.subjects.PublishSubject.create(), io.reactivex.rxjava3.schedulers.Schedulers.io(), io.reactivex.rxjava3.schedulers.Schedulers.computation()
        )
        val listingParentEventReporter = ListingParentEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val listingViewEventReporter = ListingViewEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val searchEventReporter = SearchEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val favoriteEventReporter = FavoriteEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger,
            dateFormat, sdkReporter
        )
        val clickEventReporter = ClickEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val alertEventReporter = AlertEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val photoEventReporter = PhotoEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val filterEventReporter = FilterEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val contactEventReporter = ContactEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val applyEventReporter = ApplyEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val shareEventReporter = ShareEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        val viewEventReporter = ViewEventReporter(
            configuration, urlBuilder, hashGenerator, component, networkClient, logger, dateFormat,
            sdkReporter
        )
        // Arguments are positional, so this order must match the order of DefaultEventIdProvider's
        // constructor parameters.
        return DefaultEventIdProvider(
            listingParentEventReporter, listingViewEventReporter, searchEventReporter,
            favoriteEventReporter, clickEventReporter, alertEventReporter, photoEventReporter,
            filterEventReporter, contactEventReporter, applyEventReporter, shareEventReporter,
            viewEventReporter
        )
    }

    fun createHashGenerator(): HashGenerator {
        return HashGenerator()
    }

    fun createRequestLogger(logger: Logger): UrlBuilder {
        return UrlBuilder(logger)
    }
}
