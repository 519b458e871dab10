/*
 * Declares the Koin singletons for URL building and HTTP access. AppInfo feeds the URL, user-agent
 * and analytics providers, and HttpClientFactory combines them with one engine and a Logger to
 * build two qualified HttpClient instances. Each single is created lazily on first resolution and
 * then reused, so both clients come from the same factory instance. ApiClientHolder sits at the
 * end of this chain and takes one of those clients.
 */
package app.di4

import app.config2.AppInfo
import app.network.url.UrlRequestBuilder
import app.network4.ApiClientHolder
import app.network6.EngineProvider
import app.network6.HttpClientFactory
import app.url.AnalyticsParams
import app.url.BaseUrlProvider
import app.url.ServerUrlProvider
import app.url.UserAgentProvider
import logging.Logger
import org.koin.core.qualifier.named
import org.koin.dsl.module
import io.ktor.client.HttpClient
import io.ktor.client.engine.HttpClientEngine

/**
 * The two qualifiers keep the two HttpClient singletons apart. Resolving HttpClient without a
 * qualifier matches neither of them.
 */
private val serverEndpointQualifier = named("api")
private val assistantEndpointQualifier = named("download")

/**
 * Centralized Koin dependency graph consumed by the application when loading modules.
 */
private val appModule = module {
    single<ServerUrlProvider> {
        BaseUrlProvider(
            appInfo = get<AppInfo>()
        )
    }

    single<UrlRequestBuilder> {
        UrlRequestBuilder(
            hostConfig = get<ServerUrlProvider>()
        )
    }

    // Registered once, so every resolution of HttpClientEngine, including the one made for
    // HttpClientFactory, yields the same instance.
    single<HttpClientEngine> {
        EngineProvider.createEngine()
    }

    single<UserAgentProvider> {
        UserAgentProvider(
            appInfo = get<AppInfo>(),
        )
    }

    single<AnalyticsParams> {
        AnalyticsParams(
            appInfo = get<AppInfo>(),
        )
    }

    // verboseLogging reads AppInfo.isDebug once, when the factory is first created, and keeps that
    // value for the factory's lifetime.
    single<HttpClientFactory> {
        HttpClientFactory(
            engine = get<HttpClientEngine>(),
            logger = get<Logger>(),
            hostConfig = get<ServerUrlProvider>(),
            userAgentProvider = get<UserAgentProvider>(),
            defaultQueryParametersProvider = get<AnalyticsParams>(),
            verboseLogging = get<AppInfo>().isDebug,
        )
    }

    single<HttpClient>(serverEndpointQualifier) {
        get<HttpClientFactory>().createApiClient()
    }

    single<HttpClient>(assistantEndpointQualifier) {
        get<HttpClientFactory>().createDownloadClient()
    }

    // Receives the client built by createDownloadClient, looked up through
    // assistantEndpointQualifier rather than the "api" client.
    single<ApiClientHolder> {
        ApiClientHolder(
            httpClient = get<HttpClient>(assistantEndpointQualifier),
        )
    }

}

/**
 * Returns the aggregated application module used to bootstrap Koin.
 */
fun getAppModule(): org.koin.core.module.Module = appModule
