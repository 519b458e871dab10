/*
 * Builds the Koin tracking module for brand variant A. It fills in the Adjust, Tealium, Firebase
 * and Adobe settings and hands them to createBrandTrackingModule, which returns the Module. The
 * caller supplies two things: app info, whose debug flag picks the Adobe app ID, and a
 * FeatureResolver, which provides the user ID and global data providers.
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

object BrandVariantAFactory {

    /**
     * Each call builds new configuration objects. Tealium always gets the production configuration
     * and Firebase its default settings, in any build type. Only the push notification token type
     * and the token and ID strings are specific to this variant.
     */
    fun create(
        appInfo: AppInfo,
        configuration: FeatureResolver
    ): Module {
        // Adjust runs in its production environment in every build. Debug builds
        // point Adobe at the development environment with its debug flag on.
        return createBrandTrackingModule(
            adjustConfiguration = AdjustConfiguration(
                appToken = "ADJUST_APP_TOKEN_A",
                isProduction = true,
                userIDProvider = configuration.userIdProvider
            ),
            adjustToken = AdjustToken(
                pushNotificationToken = CWJobsPushNotificationToken()
            ),
            tealiumConfiguration = TealiumConfigs.PROD_CONFIGURATION,
            firebaseConfiguration = FirebaseConfiguration(),
            adobeConfiguration = AdobeConfiguration(
                appId = if (appInfo.isDebug) {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_A/launch-DEV_ENV_ID_A-development"
                } else {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_A/launch-PROD_ENV_ID_A"
                },
                isDebug = appInfo.isDebug
            ),
            globalDataProvider = configuration.globalDataProvider
        )
    }
}
