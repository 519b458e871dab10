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
 * disable Adjust buffering and use the development Adobe environment with debug mode on.
 */
fun createBrandThreeTrackingModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
) = createBrandTrackingModule(
    adjustConfiguration = AdjustConfiguration(
        brandAppToken = "BRAND_THREE_ADJUST_APP_TOKEN",
        sendInstalledApps = false,
        eventBufferingEnabled = !appInfo.isDebug,
        userIdProvider = configuration.userIdProvider,
    ),
    adjustToken = AdjustToken(
        pushNotificationToken = BrandThreePushNotificationToken(),
        installTracking = "BRAND_THREE_ADJUST_INSTALL_TRACKER_TOKEN"
    ),
    tealiumConfiguration = TealiumConfigs.prodConfiguration,
    firebaseConfiguration = FirebaseConfiguration(),
    adobeConfiguration = AdobeConfiguration(
        propertyToken = if (appInfo.isDebug) "BRAND_THREE_ADOBE_ENVIRONMENT_ID_DEVELOPMENT" else "BRAND_THREE_ADOBE_ENVIRONMENT_ID",
        debugMode = appInfo.isDebug
    ),
    globalDataProvider = configuration.globalDataProvider
)
