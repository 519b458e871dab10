/*
 * Maps three tracking settings onto feature resolver values and reads them again on each access:
 * two come from feature flags and one from a timeout label.
 */
package com.stepstone.installed.harmonizedappadapters

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import background.FeatureResolver
import javax.inject.Inject
import javax.inject.Singleton
import tracking.config.TrackingSettings

@Singleton
class LegacyFeatureConfigService @Inject constructor(
    private val featureResolver: FeatureResolver
) : TrackingSettings {

    override val isEnabled
        get() = featureResolver.isEnabled(FeatureFlag.WEBVIEW_SSL_ERROR_HANDLING_DISABLED)

    override val isSupported
        get() = featureResolver.isEnabled(FeatureFlag.DISPLAY_WEB_HTTP_ERROR_PAGES)

    // The configured timeout is given in seconds
    override val timeoutMillis
        get() = try {
            // A label of "15" gives 15 * 1000 = 15_000 ms; a label that cannot be parsed as a Long
            // throws NumberFormatException and falls back to DEFAULT_TIMEOUT.
            featureResolver.getFilterLabel(FeatureConfig.NATIVE_WEBVIEW_LOADING_TIMEOUT).toLong() * 1000L
        } catch (ex: NumberFormatException) {
            DEFAULT_TIMEOUT
        }

    companion object {
        private const val DEFAULT_TIMEOUT = 12_000L
    }
}
