/*
 * Builds the Koin tracking module for brand variant B by setting up Adjust, Tealium, Firebase and
 * Adobe and passing them to createBrandTrackingModule. AppInfo's debug flag chooses between the
 * two Adobe app IDs. The FeatureResolver supplies the Adjust user ID provider and the global data
 * provider shared with the module.
 */
package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import org.koin.core.module.Module
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

object BrandVariantBFactory {

    /**
     * Every call creates fresh configuration objects. Tealium stays on the production
     * configuration and Firebase on its defaults in every build. Besides the strings, only the
     * push notification token class differs from the other variants.
     */
    fun create(
        appInfo: AppInfo,
        configuration: FeatureResolver
    ): Module {
        // Adjust runs in its production environment in every build. Debug builds
        // point Adobe at the development environment with its debug flag on.
        return createBrandTrackingModule(
            adjustConfiguration = AdjustConfiguration(
                appToken = "ADJUST_APP_TOKEN_B",
                isProduction = true,
                userIDProvider = configuration.userIdProvider
            ),
            adjustToken = AdjustToken(
                pushNotificationToken = CatererPushNotificationToken()
            ),
            tealiumConfiguration = TealiumConfigs.PROD_CONFIGURATION,
            firebaseConfiguration = FirebaseConfiguration(),
            adobeConfiguration = AdobeConfiguration(
                appId = if (appInfo.isDebug) {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_B/launch-DEV_ENV_ID_B-development"
                } else {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_B/launch-PROD_ENV_ID_B"
                },
                isDebug = appInfo.isDebug
            ),
            globalDataProvider = configuration.globalDataProvider
        )
    }
}
