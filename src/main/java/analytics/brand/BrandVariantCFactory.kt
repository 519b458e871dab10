package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import r70.a_2
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

object BrandVariantCFactory {

    /**
     * Tealium always gets the production configuration, even in debug builds.
     */
    fun create(
        appInfo: AppInfo,
        configuration: FeatureResolver
    ): a_2 {
        // Unlike variants A and B, Adjust runs in sandbox in every build. onDevice is off in debug
        // builds, and debug builds point Adobe at the development environment.
        return createBrandTrackingModule(
            adjustConfiguration = AdjustConfiguration(
                appToken = "ADJUST_APP_TOKEN_C",
                sandbox = true,
                onDevice = !appInfo.isDebug,
                eventBufferingEnabled = configuration.eventBufferingEnabled
            ),
            adjustPrivateToken = AdjustToken(
                pushNotificationToken = VariantCPushNotificationToken()
            ),
            tealiumConfiguration = TealiumConfigs.getProdConfiguration(),
            firebaseConfiguration = FirebaseConfiguration(),
            adobeConfiguration = AdobeConfiguration(
                environment = if (appInfo.isDebug) {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_C/launch-DEV_ENV_ID_C-development"
                } else {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_C/launch-PROD_ENV_ID_C"
                },
                debug = appInfo.isDebug
            ),
            enrichEventsWithBrand = configuration.enrichEventsWithBrand
        )
    }
}
