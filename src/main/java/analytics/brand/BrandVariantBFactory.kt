package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import r70.a_2
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

object BrandVariantBFactory {

    /**
     * Tealium always gets the production configuration, even in debug builds.
     */
    fun create(
        appInfo: AppInfo,
        configuration: FeatureResolver
    ): a_2 {
        // Adjust runs with sandbox off, and onDevice is off in debug builds. Debug builds also
        // point Adobe at the development environment with its debug flag on.
        return createBrandTrackingModule(
            adjustConfiguration = AdjustConfiguration(
                appToken = "ADJUST_APP_TOKEN_B",
                sandbox = false,
                onDevice = !appInfo.isDebug,
                eventBufferingEnabled = configuration.eventBufferingEnabled
            ),
            adjustPrivateToken = AdjustToken(
                pushNotificationToken = VariantBPushNotificationToken()
            ),
            tealiumConfiguration = TealiumConfigs.getProdConfiguration(),
            firebaseConfiguration = FirebaseConfiguration(),
            adobeConfiguration = AdobeConfiguration(
                environment = if (appInfo.isDebug) {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_B/launch-DEV_ENV_ID_B-development"
                } else {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_B/launch-PROD_ENV_ID_B"
                },
                debug = appInfo.isDebug
            ),
            enrichEventsWithBrand = configuration.enrichEventsWithBrand
        )
    }
}
