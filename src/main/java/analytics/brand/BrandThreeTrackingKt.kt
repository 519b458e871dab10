package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

/**
 * Same as Brand One except for its own push token and an install tracker token. Debug builds
 * use the Adjust sandbox and the development Adobe environment with debug mode on.
 */
fun createBrandThreeTrackingModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
) = createBrandTrackingModule(
    adjustConfiguration = AdjustConfiguration(
        appToken = "BRAND_THREE_ADJUST_APP_TOKEN",
        isProduction = !appInfo.isDebug,
        userIDProvider = configuration.userIdProvider,
    ),
    adjustToken = AdjustToken(
        pushNotificationToken = TotalJobsPushNotificationToken(),
        applicationOpensURL = "BRAND_THREE_ADJUST_INSTALL_TRACKER_TOKEN"
    ),
    tealiumConfiguration = TealiumConfigs.PROD_CONFIGURATION,
    firebaseConfiguration = FirebaseConfiguration(),
    adobeConfiguration = AdobeConfiguration(
        appId = if (appInfo.isDebug) "BRAND_THREE_ADOBE_ENVIRONMENT_ID_DEVELOPMENT" else "BRAND_THREE_ADOBE_ENVIRONMENT_ID",
        isDebug = appInfo.isDebug
    ),
    globalDataProvider = configuration.globalDataProvider
)
