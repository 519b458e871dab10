package analytics.brand

import analytics.AdjustConfiguration
import analytics.AdjustToken
import adobe.tracking.AdobeConfiguration
import app.config2.AppInfo
import tealium2.TealiumConfigs
import tracking.core.FeatureResolver
import tracking.firebase.FirebaseConfiguration

/**
 * Release builds buffer Adjust events. Debug builds send them unbuffered and target the
 * development Adobe environment. No install tracker token is passed, and installed apps are not
 * sent.
 */
fun createBrandTwoTrackingModule(
    appInfo: AppInfo,
    configuration: FeatureResolver
) = createBrandTrackingModule(
    adjustConfiguration = AdjustConfiguration(
        brandAppToken = "BRAND_TWO_ADJUST_APP_TOKEN",
        sendInstalledApps = false,
        eventBufferingEnabled = !appInfo.isDebug,
        userIdProvider = configuration.userIdProvider,
    ),
    adjustToken = AdjustToken(
        pushNotificationToken = BrandTwoPushNotificationToken()
    ),
    tealiumConfiguration = TealiumConfigs.prodConfiguration,
    firebaseConfiguration = FirebaseConfiguration(),
    adobeConfiguration = AdobeConfiguration(
        propertyToken = if (appInfo.isDebug) "BRAND_TWO_ADOBE_ENVIRONMENT_ID_DEVELOPMENT" else "BRAND_TWO_ADOBE_ENVIRONMENT_ID",
        debugMode = appInfo.isDebug
    ),
    globalDataProvider = configuration.globalDataProvider
)
