package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

/**
 * Release builds use the Adjust production environment. Debug builds use its sandbox and the
 * development Adobe environment. No install tracker token is passed, and installed apps are not
 * sent.
 */
fun createBrandTwoTrackingModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
) = createBrandTrackingModule(
    adjustConfiguration = AdjustConfiguration(
        appToken = "BRAND_TWO_ADJUST_APP_TOKEN",
        isProduction = !appInfo.isDebug,
        userIDProvider = configuration.userIdProvider,
    ),
    adjustToken = AdjustToken(
        pushNotificationToken = PNETPushNotificationToken()
    ),
    tealiumConfiguration = TealiumConfigs.PROD_CONFIGURATION,
    firebaseConfiguration = FirebaseConfiguration(),
    adobeConfiguration = AdobeConfiguration(
        appId = if (appInfo.isDebug) "BRAND_TWO_ADOBE_ENVIRONMENT_ID_DEVELOPMENT" else "BRAND_TWO_ADOBE_ENVIRONMENT_ID",
        isDebug = appInfo.isDebug
    ),
    globalDataProvider = configuration.globalDataProvider
)
