package app.repository

import app.experiments.FeatureFlag
import app.jobalert3.AutomaticJobAlertData

interface PreferencesRepository {
    fun isPushEnabled(): Boolean
    fun setPushEnabled(enabled: Boolean)
    /**
     * The caller supplies the fallback value alongside the key.
     */
    fun getString(key: String, default: String): String
    fun saveAutomaticJobAlert(alert: AutomaticJobAlertData)
    fun setAccessToken(token: String)

    fun setRefreshToken(refreshToken: String)
    fun getRetryCount(): Int
    fun isFirstRun(): Boolean
    fun setFirstRun(isFirstRun: Boolean)
    fun getLastSyncTime(): Long
    fun setVersion(version: Int)
    fun setLastSyncTime(timestamp: Long)
    fun getStoredValue(storedValue: String): String
    fun getUsername(): String
    fun getEmail(): String
    fun getSessionId(): String
    fun isFlagEnabled(flag: FeatureFlag): Boolean
    fun getDeviceId(): String
    fun setSessionId(value: String)
    fun setFlag(flag: FeatureFlag, enabled: Boolean)
    fun getLanguage(): String
    fun setLanguage(code: String)
    fun isTokenValid(): Boolean
    fun clearPreferences()
    fun getValue(key: String): String
    fun putValue(key: String, value: String)
    /**
     * Nullable, so callers must handle the case where no alert is returned.
     */
    fun getAutomaticJobAlert(): AutomaticJobAlertData?
    fun hasKey(key: String): Boolean
    fun hasSeenOnboarding(): Boolean
    fun setBoolean(key: String, value: Boolean)
    fun getLastLaunchTime(): Long
    /**
     * Accepts null, while getCountry always returns a non-null String.
     */
    fun setCountry(locale: String?)
    fun setTimestamp(timestamp: Long)
    fun setTrackingEnabled(enabled: Boolean)
    fun setNotificationsEnabled(enabled: Boolean)
    fun setEmail(email: String)
    fun adjustTimestamp(offset: Long): Long
    /**
     * Accepts null, while getDeviceId always returns a non-null String.
     */
    fun setDeviceId(adIdString: String?)
    fun getCountry(): String
}
