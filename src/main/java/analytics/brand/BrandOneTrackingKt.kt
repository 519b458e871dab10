package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

/**
 * Adjust uses its production environment only in release builds. Debug builds use the development Adobe
 * environment with debug mode on. No install tracker token is passed, and this brand reuses
 * NIJobsPushNotificationToken.
 */
fun createBrandOneTrackingModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
) = createBrandTrackingModule(
    adjustConfiguration = AdjustConfiguration(
        appToken = "BRAND_ONE_ADJUST_APP_TOKEN",
        isProduction = !appInfo.isDebug,
        userIDProvider = configuration.userIdProvider,
    ),
    adjustToken = AdjustToken(
        pushNotificationToken = NIJobsPushNotificationToken()
    ),
    tealiumConfiguration = TealiumConfigs.PROD_CONFIGURATION,
    firebaseConfiguration = FirebaseConfiguration(),
    adobeConfiguration = AdobeConfiguration(
        appId = if (appInfo.isDebug) "BRAND_ONE_ADOBE_ENVIRONMENT_ID_DEVELOPMENT" else "BRAND_ONE_ADOBE_ENVIRONMENT_ID",
        isDebug = appInfo.isDebug
    ),
    globalDataProvider = configuration.globalDataProvider
)
