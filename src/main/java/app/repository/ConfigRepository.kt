package app.repository

import app.experiments.FeatureFlag
import app.experiments.FeatureFlag2

interface ConfigRepository {
    /**
     * Arrays are returned directly; getExperimentNames and getSupportedLanguages may hold null
     * elements.
     */
    fun getSupportedSizes(): IntArray
    fun getCountryCodes(): Array<String>
    fun isGuestAllowed(): Boolean
    fun isNewUserFlow(): Boolean
    fun getBaseUrl(): String
    fun isSecure(): Boolean
    fun getApiKey(): String
    fun getApiVersion(): String
    /**
     * Flags are checked three ways: by raw Int here, and by FeatureFlag2 or FeatureFlag through
     * the isFeatureEnabled overloads.
     */
    fun isFlagEnabled(i: Int): Boolean
    fun isDarkTheme(): Boolean
    fun isFeatureEnabled(flag: FeatureFlag2): Boolean
    fun isMaintenanceMode(): Boolean
    fun getEnvironment(): String
    fun getTimeoutSeconds(): Int
    fun isRetryEnabled(): Boolean
    fun getExperimentNames(): Array<String?>
    fun isCacheEnabled(): Boolean
    fun isDebugBuild(): Boolean
    fun getVersionCode(): Int
    fun isTablet(): Boolean
    fun isFeatureEnabled(feature: FeatureFlag): Boolean
    fun isLocationEnabled(): Boolean

    fun getSupportedLanguages(): Array<String?>
    fun isAnalyticsEnabled(): Boolean
    fun isPushEnabled(): Boolean
    fun isAdsEnabled(): Boolean
    fun isRemoteConfigLoaded(): Boolean
}
