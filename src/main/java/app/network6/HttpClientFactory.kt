/*
 * Builds two Ktor clients on the same engine. The API client adds the base URL, User-Agent and
 * default query parameters to every request, decodes JSON and has fixed timeouts. The download
 * client has only timeouts. Both throw on non-success status codes and get HttpPluginInstaller's
 * validator, which turns failures into ApiException, plus its logging, each under its own log tag.
 * The configuration helpers live in a private companion and take the factory as a parameter to
 * read its fields.
 */
package app.network6

import app.url.AnalyticsParams
import app.url.ServerUrlProvider
import app.url.UserAgentProvider
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.HttpTimeoutConfig
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig
import io.ktor.http.HttpHeaders
import io.ktor.http.URLBuilder
import io.ktor.serialization.kotlinx.json.json
import logging.Logger

class HttpClientFactory(
    private val engine: HttpClientEngine,
    private val logger: Logger,
    private val hostConfig: ServerUrlProvider,
    private val userAgentProvider: UserAgentProvider,
    private val defaultQueryParametersProvider: AnalyticsParams,
    private val verboseLogging: Boolean
) {

    fun createApiClient(): HttpClient {
        val apiLogger = logger.withTag("ApiHttpClient")
        return HttpClient(engine) {
            configureApiClient(this@HttpClientFactory, apiLogger, this)
        }
    }

    fun createDownloadClient(): HttpClient {
        val downloadLogger = logger.withTag("DownloadHttpClient")
        return HttpClient(engine) {
            configureDownloadClient(this@HttpClientFactory, downloadLogger, this)
        }
    }

    private companion object {

        fun configureApiClient(factory: HttpClientFactory, logger: Logger, config: HttpClientConfig<*>) {
            // With expectSuccess, 3xx, 4xx and 5xx responses throw, and the validator installed
            // below maps those exceptions.
            config.expectSuccess = true
            config.install(DefaultRequest) { configureUserAgent(factory, this) }
            config.install(ContentNegotiation) { configureSerialization(this) }
            config.install(HttpTimeout) { configureTimeouts(this) }
            HttpPluginInstaller.installResponseValidation(config, factory.verboseLogging, logger)
            HttpPluginInstaller.installLogging(config, factory.verboseLogging, logger)
        }

        fun configureUserAgent(factory: HttpClientFactory, config: DefaultRequest.DefaultRequestBuilder) {
            config.url(factory.hostConfig.getBaseUrl())
            config.headers.append(HttpHeaders.UserAgent, factory.userAgentProvider.provide())
            config.url { appendDefaultQueryParameters(factory, this) }
        }

        fun appendDefaultQueryParameters(factory: HttpClientFactory, url: URLBuilder) {
            // Each pair from the provider is appended to the default URL's parameters.
            url.parameters.let { params -> factory.defaultQueryParametersProvider.get().forEach { (k, v) -> params.append(k, v) } }
        }

        fun configureSerialization(config: ContentNegotiationConfig) {
            config.json()
        }

        fun configureTimeouts(config: HttpTimeoutConfig) {
            // Connect and socket timeouts are 15 s each, and a whole request may take up to 30 s.
            val timeout = 15_000L
            config.connectTimeoutMillis = timeout
            config.requestTimeoutMillis = timeout * 2
            config.socketTimeoutMillis = timeout
        }

        /**
         * No DefaultRequest or ContentNegotiation here, so download URLs must be absolute, get no
         * base URL, User-Agent or default parameters from this factory, and bodies are not decoded
         * as JSON.
         */
        fun configureDownloadClient(factory: HttpClientFactory, logger: Logger, config: HttpClientConfig<*>) {
            config.expectSuccess = true
            config.install(HttpTimeout) { configureDownloadTimeouts(this) }
            HttpPluginInstaller.installResponseValidation(config, factory.verboseLogging, logger)
            HttpPluginInstaller.installLogging(config, factory.verboseLogging, logger)
        }

        fun configureDownloadTimeouts(config: HttpTimeoutConfig) {
            // No request timeout is set, so a long download is limited only by the 15 s connect
            // and socket-inactivity timeouts.
            val timeout = 15_000L
            config.connectTimeoutMillis = timeout
            config.socketTimeoutMillis = timeout
        }
    }
}
