package app.repository

import app.experiments.FeatureFlag
import app.jobalert3.AutomaticJobAlertData

/**
 * The app's own stored settings and state (SCPreferencesRepositoryImpl keeps them in the shared
 * preferences).
 */
interface PreferencesRepository {
    fun getCountry(): String
    fun setCountry(country: String)
    fun getLanguage(): String
    fun setLanguage(language: String)
    fun setLanguageInitialized(initialized: Boolean)
    fun setInitializationPending(pending: Boolean)
    fun isAlertsInProgressUpdated(): Boolean
    fun isLoggedIn(): Boolean
    /**
     * The stored base URL (host preference), or defaultValue while none is stored.
     */
    fun getHost(defaultValue: String): String
    /**
     * The site domain the harmonised host is formatted with (the top-level domain of the country).
     */
    fun getDomain(): String
    fun isFirstStart(): Boolean
    /** True once the splash greeting was marked as shown; the splash then skips it. */
    fun isGreetingShown(): Boolean
    fun setFirstStart(value: Boolean)
    fun getTrackingMyStepstoneId(): String?
    fun setTrackingMyStepstoneId(trackingMyStepstoneId: String)
    fun getFirebaseToken(): String
    fun setFirebaseToken(firebaseToken: String)
    fun shouldSendFirebaseToken(): Boolean
    fun setShouldSendFirebaseToken(value: Boolean)
    fun hasFirebaseToken(): Boolean
    fun getInstallId(): String?
    fun setInstallId(installId: String)
    fun getAppRatingSessionCount(): Int
    fun setAppRatingSessionCount(value: Int)
    fun getNextAppRatingRequestTimestamp(): Long
    fun setNextAppRatingRequestTimestamp(value: Long)
    fun isRecentSearchNotificationEnabled(): Boolean
    fun setRecentSearchNotificationEnabled(value: Boolean)
    /**
     * Never null: with nothing stored, a default-constructed AutomaticJobAlertData.
     */
    fun getAutomaticJobAlertData(): AutomaticJobAlertData
    fun setAutomaticJobAlertData(data: AutomaticJobAlertData)
    fun getCookiesRefreshThreshold(defaultValue: Long): Long
    /**
     * How long before its expiry the refresh token may be renewed, in milliseconds.
     */
    fun getWindowMillis(defaultValue: Long): Long
    fun getAdobeAnalyticsEcid(): String?
    fun setAdobeAnalyticsEcid(id: String)
    fun getLastNotificationPermissionCallTimestamp(): Long
    fun setLastNotificationPermissionCallTimestamp(value: Long)
    /** When this installation first asked for it (stored then), in milliseconds. */
    val registrationTimestamp: Long
    /** When the result list was last left, in milliseconds. */
    var lastSeen: Long
    fun setShouldCountryConfirmationMessageAppear(value: Boolean)
    /**
     * Switches the flag's localConfig stores; see FeatureFlag.
     */
    fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean
    fun setFeatureEnabled(featureConfig: FeatureFlag, value: Boolean)
    fun removeTokenExpirationTime()
    fun remove(key: String)
    fun contains(key: String): Boolean
    fun writeBoolean(key: String, value: Boolean)
    /**
     * Null for an absent key, unlike getStringOrDefault.
     */
    fun readString(key: String): String?
    fun writeString(key: String, value: String)
    fun getStringOrDefault(key: String, defaultValue: String): String
    fun readBoolean(key: String, defaultValue: Boolean): Boolean
    /**
     * Removes every stored preference.
     */
    fun clearAll()
    /**
     * The stored user hash id ("userHashId"), or null while none is stored.
     */
    fun getUserHashId(): String?
}
