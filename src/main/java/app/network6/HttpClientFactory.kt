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
import uz.p0_2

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
        // Both clients share the one engine passed to this factory; only the log tag differs.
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
            config.t(true)
            // Base URL, User-Agent and default query parameters apply to every API request.
            config.install(DefaultRequest) { configureUserAgent(factory, this) }
            config.install(ContentNegotiation) { configureSerialization(this) }
            config.install(HttpTimeout) { configureTimeouts(this) }
            HttpPluginInstaller.installResponseValidation(config, factory.verboseLogging, logger)
            HttpPluginInstaller.installLogging(config, factory.verboseLogging, logger)
        }

        fun configureUserAgent(factory: HttpClientFactory, config: DefaultRequest.DefaultRequestBuilder) {
            config.d(factory.hostConfig.baseUrl)
            config.a().f(HttpHeaders.UserAgent, factory.userAgentProvider.userAgent)
            config.url { appendDefaultQueryParameters(factory, this) }
        }

        fun appendDefaultQueryParameters(factory: HttpClientFactory, url: URLBuilder) {
            url.k().let { p0_2.c(it, factory.defaultQueryParametersProvider.params) }
        }

        fun configureSerialization(config: ContentNegotiationConfig) {
            config.json()
        }

        fun configureTimeouts(config: HttpTimeoutConfig) {
            // Worked values: 15_000 for the first and third settings, twice that (30_000) for the
            // second.
            val timeout = 15_000L
            config.e(timeout)
            config.f(timeout * 2)
            config.g(timeout)
        }

        /**
         * Unlike the API client, no base URL, User-Agent, default query parameters or JSON
         * handling are installed.
         */
        fun configureDownloadClient(factory: HttpClientFactory, logger: Logger, config: HttpClientConfig<*>) {
            config.t(true)
            config.install(HttpTimeout) { configureDownloadTimeouts(this) }
            HttpPluginInstaller.installResponseValidation(config, factory.verboseLogging, logger)
            HttpPluginInstaller.installLogging(config, factory.verboseLogging, logger)
        }

        fun configureDownloadTimeouts(config: HttpTimeoutConfig) {
            // Only two of the three timeout values are set here; nothing is doubled.
            val timeout = 15_000L
            config.e(timeout)
            config.g(timeout)
        }
    }
}
