package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

/**
 * Adjust buffering is on only in release builds. Debug builds use the development Adobe
 * environment with debug mode on. No install tracker token is passed, and this brand reuses
 * NIJobsPushNotificationToken.
 */
fun createBrandOneTrackingModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
) = createBrandTrackingModule(
    adjustConfiguration = AdjustConfiguration(
        brandAppToken = "BRAND_ONE_ADJUST_APP_TOKEN",
        sendInstalledApps = false,
        eventBufferingEnabled = !appInfo.isDebug,
        userIdProvider = configuration.userIdProvider,
    ),
    adjustToken = AdjustToken(
        pushNotificationToken = NIJobsPushNotificationToken()
    ),
    tealiumConfiguration = TealiumConfigs.prodConfiguration,
    firebaseConfiguration = FirebaseConfiguration(),
    adobeConfiguration = AdobeConfiguration(
        propertyToken = if (appInfo.isDebug) "BRAND_ONE_ADOBE_ENVIRONMENT_ID_DEVELOPMENT" else "BRAND_ONE_ADOBE_ENVIRONMENT_ID",
        debugMode = appInfo.isDebug
    ),
    globalDataProvider = configuration.globalDataProvider
)
