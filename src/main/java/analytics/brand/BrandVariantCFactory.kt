/*
 * Builds the Koin tracking module for brand variant C, configuring Adjust, Tealium, Firebase and
 * Adobe and delegating to createBrandTrackingModule. The debug flag of AppInfo selects which Adobe
 * app ID string is used. The user ID provider and global data provider both come from the supplied
 * FeatureResolver.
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

object BrandVariantCFactory {

    /**
     * New configuration objects are created on each call. Tealium keeps the production
     * configuration and Firebase its defaults regardless of build type. The variant's own push
     * notification token type goes into the Adjust token.
     */
    fun create(
        appInfo: AppInfo,
        configuration: FeatureResolver
    ): Module {
        // Unlike variants A and B, Adjust runs in sandbox in every build, and debug
        // builds point Adobe at the development environment.
        return createBrandTrackingModule(
            adjustConfiguration = AdjustConfiguration(
                appToken = "ADJUST_APP_TOKEN_C",
                isProduction = false,
                userIDProvider = configuration.userIdProvider
            ),
            adjustToken = AdjustToken(
                pushNotificationToken = IrishJobsPushNotificationToken()
            ),
            tealiumConfiguration = TealiumConfigs.PROD_CONFIGURATION,
            firebaseConfiguration = FirebaseConfiguration(),
            adobeConfiguration = AdobeConfiguration(
                appId = if (appInfo.isDebug) {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_C/launch-DEV_ENV_ID_C-development"
                } else {
                    "ADOBE_ORG_ID/ADOBE_PROPERTY_ID_C/launch-PROD_ENV_ID_C"
                },
                isDebug = appInfo.isDebug
            ),
            globalDataProvider = configuration.globalDataProvider
        )
    }
}
