/*
 * Wires the app's HTTP stack for Dagger. HostProvider is read once into HostConfig, whose URLs
 * feed NetworkConfig and Endpoints. AppConfig comes from the installed package and the device, and
 * it feeds the user agent suffix, both API key header providers and the query metadata. Four
 * clients are built the same way with ApiClientBuilder, each with the cookie, user agent and
 * primary API key headers, but with their own base URL and interceptors. Every binding is a
 * singleton, and Dagger builds each one after the bindings it takes as parameters.
 */
package app.di2

import com.stepstone.capability.network.internal.xsrf.XsrfTokenRepository
import com.stepstone.capability.network.internal.configuration.UrlProvider
import com.stepstone.capability.network.internal.request.cookie.HarmonizedAuthorizationCookieHeaderProvider
import com.stepstone.capability.network.internal.request.useragent.DefaultUserAgentProvider
import com.stepstone.capability.network.internal.response.cookie.HarmonizedCookieAuthorizationResponseHeaderHandler

import dagger.Module
import dagger.Provides

import javax.inject.Qualifier
import javax.inject.Singleton

import app.config.HostConfig
import com.stepstone.base.util.HostProvider
import java.net.URL
import app.config.Endpoints
import app.config.UserAgentSuffix
import app.config.QueryMetadataConfig
import app.network2.AppConfig
import app.network2.NetworkConfig
import app.auth.token.TokenStore
import app.network3.HeaderProvider
import app.auth2.ProductionApiKeyProvider
import app.auth2.StagingApiKeyProvider
import app.network7.MobileHeadersInterceptor
import app.network.metadata.QueryMetadataInterceptor
import jalsanex.XsrfTokenInterceptor
import tags.TagProvider
import xsrf.XsrfApi
import api.client.ApiClientBuilder
import app.network8.ApiServiceFactory
import com.stepstone.base.util.factory.SCRetryPolicyFactory
import com.stepstone.base.data.repository.BuildConfigAccessor
import com.stepstone.base.common.initializer.installid.InstallIdProvider
import systeminfo.SystemInfoProvider
import app.settings.HostResourceIds
import android.app.Application
import android.os.Build

@Module
object NetworkModule {

    /**
     * The qualifiers keep apart bindings of the same type. DefaultApiClient, NaasApiClient and
     * XsrfApiClient pick one of three ApiServiceFactory instances, and ApiKeyProvider or
     * SecondaryApiKeyProvider picks one of two HeaderProvider instances. Without them Dagger would
     * see duplicate bindings.
     */
    @Qualifier
    annotation class DefaultApiClient

    @Qualifier
    annotation class NaasApiClient

    @Qualifier
    annotation class XsrfApiClient

    @Qualifier
    annotation class ApiKeyProvider

    @Qualifier
    annotation class SecondaryApiKeyProvider

    /**
     * Both hosts come from HostProvider, so a domain stored in the preferences (or the host
     * resource) decides where every client goes.
     */
    @Provides
    @Singleton
    fun provideHostConfig(hostProvider: HostProvider): HostConfig =
        HostConfig(
            legacyHost = URL(hostProvider.getFacadeHost()),
            harmonizeHost = URL(hostProvider.getHarmonisedFacadeHost())
        )

    /**
     * Reads FACADE_API_KEY through a new BuildConfigAccessor and passes that one value in both key
     * positions; the version string "v4" is fixed here.
     */
    @Provides
    @Singleton
    fun provideNetworkConfig(config: HostConfig): NetworkConfig {
        val apiKey = BuildConfigAccessor().getApiKey(BuildConfigAccessor.ApiKey.FACADE_API_KEY)
        return NetworkConfig(
            config.legacyHost.toString(),
            config.harmonizeHost.toString(),
            "v4",
            apiKey,
            apiKey
        )
    }

    @Provides
    @Singleton
    fun provideAppConfig(application: Application): AppConfig {
        // Flags 0 asks for no extra package data. versionName can be null, so it is turned into an
        // empty string before it reaches AppConfig.
        val versionName = application.packageManager.getPackageInfo(application.packageName, 0).versionName
        // The app name comes from a string resource, and the OS version comes from
        // Build.VERSION.RELEASE, for example "14".
        return AppConfig(application.getString(HostResourceIds.settings_host_app_name), versionName.orEmpty(), Build.VERSION.RELEASE)
    }

    @Provides
    @Singleton
    fun provideUserAgent(config: AppConfig): UserAgentSuffix {
        // For appVersion 5.2.0 this yields " MobileApp/Android/5.2.0", with the leading space
        // included; with an empty version it ends in "Android/".
        return UserAgentSuffix(" MobileApp/Android/${config.appVersion}")
    }

    /**
     * This is the primary key header provider, and every client built in this module takes this
     * one.
     */
    @ApiKeyProvider
    @Provides
    @Singleton
    fun provideApiKeyProvider(tokenProvider: TokenStore, networkConfig: NetworkConfig, appConfig: AppConfig): HeaderProvider {
        return ProductionApiKeyProvider(
            tokenProvider = tokenProvider,
            networkConfig = networkConfig,
            appConfig = appConfig
        )
    }

    /**
     * Takes the same three inputs as the primary provider but builds a StagingApiKeyProvider;
     * callers must ask for it with the SecondaryApiKeyProvider qualifier.
     */
    @SecondaryApiKeyProvider
    @Provides
    @Singleton
    fun provideSecondaryApiKeyProvider(tokenProvider: TokenStore, networkConfig: NetworkConfig, appConfig: AppConfig): HeaderProvider {
        return StagingApiKeyProvider(
            tokenProvider = tokenProvider,
            networkConfig = networkConfig,
            appConfig = appConfig
        )
    }

    /**
     * Unlike the other clients, this one is turned straight into an XsrfApi service through
     * create. It shares the login registration URL with the XSRF client, but it adds neither the
     * XSRF token interceptor nor the set-cookie handler.
     */
    @Provides
    @Singleton
    fun provideApiService(
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        urlProvider: UrlProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @ApiKeyProvider apiKeyProvider: HeaderProvider,
        queryMetadataInterceptor: QueryMetadataInterceptor,
    ): XsrfApi {
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.getLoginRegistrationUrl())
            .addProvider(authenticationCookieProvider)
            .addProvider(userAgentProvider)
            .addProvider(apiKeyProvider)
            .addInterceptor(queryMetadataInterceptor)
            .enableLoggingIfDebug()
            .build()
            .create(XsrfApi::class)
    }

    /**
     * The default client uses the NAPS URL, and its only interceptor is the set-cookie response
     * handler, added before debug logging.
     */
    @DefaultApiClient
    @Provides
    @Singleton
    fun provideDefaultApiClient(
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @ApiKeyProvider apiKeyProvider: HeaderProvider,
        urlProvider: UrlProvider,
        setCookieHeaderHandler: HarmonizedCookieAuthorizationResponseHeaderHandler
    ): ApiServiceFactory {
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.getNapsApiUrl())
            .addProvider(authenticationCookieProvider)
            .addProvider(userAgentProvider)
            .addProvider(apiKeyProvider)
            .addInterceptor(setCookieHeaderHandler)
            .enableLoggingIfDebug()
            .build()
    }

    /**
     * Uses the same base URL as XsrfApi. Interceptors are added as XSRF token, then query
     * metadata, then debug logging, with the set-cookie handler last; the other clients add that
     * handler before logging. Moving a call changes the order in which the builder receives them.
     */
    @Provides
    @XsrfApiClient
    @Singleton
    fun provideXsrfApiClient(
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @ApiKeyProvider apiKeyProvider: HeaderProvider,
        urlProvider: UrlProvider,
        xsrfTokenInterceptor: XsrfTokenInterceptor,
        queryMetadataInterceptor: QueryMetadataInterceptor,
        setCookieHeaderHandler: HarmonizedCookieAuthorizationResponseHeaderHandler
    ): ApiServiceFactory {
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.getLoginRegistrationUrl())
            .addProvider(authenticationCookieProvider)
            .addProvider(userAgentProvider)
            .addProvider(apiKeyProvider)
            .addInterceptor(xsrfTokenInterceptor)
            .addInterceptor(queryMetadataInterceptor)
            .enableLoggingIfDebug()
            .addInterceptor(setCookieHeaderHandler)
            .build()
    }

    /**
     * Hosts are read once, when HostConfig is created, so a value HostProvider returns later
     * reaches neither this Endpoints nor NetworkConfig.
     */
    @Provides
    @Singleton
    fun provideEndpoints(config: HostConfig): Endpoints {
        // HostConfig already holds parsed URLs.
        return Endpoints(
            config.legacyHost,
            config.harmonizeHost
        )
    }

    /**
     * Has no dependencies, and the one instance is shared by the NAAS client.
     */
    @Provides
    @Singleton
    fun provideNaasSubscriptionInterceptor() = MobileHeadersInterceptor()

    /**
     * The subscriptions client adds the set-cookie handler before the mobile headers interceptor,
     * and both before debug logging.
     */
    @NaasApiClient
    @Provides
    @Singleton
    fun provideNaasApiClient(
        authenticationCookieProvider: HarmonizedAuthorizationCookieHeaderProvider,
        userAgentProvider: DefaultUserAgentProvider,
        @ApiKeyProvider apiKeyProvider: HeaderProvider,
        urlProvider: UrlProvider,
        naasSubscriptionInterceptor: MobileHeadersInterceptor,
        setCookieHeaderHandler: HarmonizedCookieAuthorizationResponseHeaderHandler
    ): ApiServiceFactory {
        return ApiClientBuilder()
            .setBaseUrl(urlProvider.getSubscriptionsUrl())
            .addProvider(authenticationCookieProvider)
            .addProvider(userAgentProvider)
            .addProvider(apiKeyProvider)
            .addInterceptor(setCookieHeaderHandler)
            .addInterceptor(naasSubscriptionInterceptor)
            .enableLoggingIfDebug()
            .build()
    }

    /**
     * Country, install id and language are read once here, so values these providers return later
     * do not reach this singleton config.
     */
    @Provides
    @Singleton
    fun provideQueryMetadataConfig(appConfig: AppConfig, installIdProvider: InstallIdProvider, systemInfoProvider: SystemInfoProvider): QueryMetadataConfig {
        // client is fixed; the other fields come from the app config, the install id and the device.
        return QueryMetadataConfig(
            appName = appConfig.appName,
            client = "ANDROID",
            country = systemInfoProvider.getCountryCode(),
            installId = installIdProvider.installId,
            language = systemInfoProvider.language
        )
    }

    /**
     * The one interceptor instance is shared by XsrfApi and the XSRF client.
     */
    @Provides
    @Singleton
    fun provideQueryMetadataInterceptor(queryMetadataConfig: QueryMetadataConfig): QueryMetadataInterceptor {
        return QueryMetadataInterceptor(queryMetadataConfig)
    }

    /**
     * Exposes the injected XsrfTokenRepository under the TagProvider type, so the XSRF token
     * interceptor reads from that same repository.
     */
    @Provides
    @Singleton
    fun provideXsrfTokenService(
        xsrfTokenRepository: XsrfTokenRepository
    ): TagProvider = xsrfTokenRepository

    /**
     * Takes no inputs, and one factory serves the whole component.
     */
    @Provides
    @Singleton
    fun provideRetryPolicy(): SCRetryPolicyFactory = SCRetryPolicyFactory()

    /**
     * Receives the TagProvider bound above, which is the XsrfTokenRepository.
     */
    @Provides
    @Singleton
    fun provideXsrfTokenInterceptor(
        xsrfTokenService: TagProvider,
    ): XsrfTokenInterceptor {
        return XsrfTokenInterceptor(
            xsrfTokenService = xsrfTokenService,
        )
    }

}
