/*
 * Supplies the app's MapperProvider as a singleton, building a private EndpointConfig from host
 * resources, user settings, system info and a debug host override. The app name, version, origins
 * and base path are computed once when the object is built. Locale, region and system id are
 * getters that query their source on every read. Both host URLs take the debug host when one
 * applies and otherwise fall back to string resources.
 */
package app.endpoints

import android.annotation.SuppressLint
import android.content.Context
import app.config.MapperProvider
import app.settings.HostResourceIds
import app.settings.LocaleConfig
import app.url2.SystemInfoProvider
import app.url2.getFirstPathSegment
import app.util2.nullIfBlank
import java.net.URL
import javax.inject.Singleton
import labels.DebugSettingsRepository
import labels.UserSettingsStorage

class ServiceConfigModule {

    @Singleton
    fun provideConfig(
        context: Context,
        systemInfoProvider: SystemInfoProvider,
        userSettingsRepository: UserSettingsStorage,
        debugSettingsRepository: DebugSettingsRepository
    ): MapperProvider =
        EndpointConfig(context, systemInfoProvider, userSettingsRepository, debugSettingsRepository)

    private class EndpointConfig internal constructor(
        private val context: Context,
        private val systemInfoProvider: SystemInfoProvider,
        private val userSettingsRepository: UserSettingsStorage,
        private val debugSettingsRepository: DebugSettingsRepository
    ) : MapperProvider {
        override val name = context.getString(HostResourceIds.settings_host_app_name)
        override val version = "294.0.0"
        override val defaultOrigin = "${defaultUrl().protocol}://${defaultUrl().authority}/"
        override val basePath = defaultUrl().getFirstPathSegment().let { "$it/" }
        // Computed once, so it uses the user locale at construction time; later locale changes
        // reach userLocale but not this origin.
        override val harmonisedOrigin = "${harmonisedUrl().protocol}://${harmonisedUrl().authority}/"
        override val userLocale: String get() = userSettingsRepository.getUserLocale()
        override val userRegion: String get() = userSettingsRepository.getUserCountry()
        override val clientKey = "YOUR_CLIENT_KEY"
        override val systemId: String get() = systemInfoProvider.getSystemId()
        override val suffix: String = ""

        // Host override from the debug settings; ignored while LocaleConfig.enabled is set.
        private fun debugHostUrl(): String? =
            if (LocaleConfig.enabled) null else debugSettingsRepository.getDebugHost().nullIfBlank()

        // Resolution order is the debug host, then the harmonised host resource formatted with the
        // user locale, then default_host if that result is blank.
        @SuppressLint("StringFormatInvalid")
        private fun harmonisedUrl() = (debugHostUrl()
            ?: context.getString(
                HostResourceIds.harmonised_facade_host,
                userSettingsRepository.getUserLocale()
            )
            ).let {
            if (it.isNotBlank()) URL(it) else URL(context.getString(HostResourceIds.default_host))
        }

        private fun defaultUrl() =
            URL(debugHostUrl() ?: context.getString(HostResourceIds.default_host))
    }
}
