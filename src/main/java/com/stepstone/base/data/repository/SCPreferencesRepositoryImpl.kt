/*
 * Persists the app's settings and session state in one shared-preferences store, through
 * SCSharedPreferencesRepository. Each accessor fixes a key string and a default, then forwards to
 * the read/write helpers near the bottom or calls the store directly. A value written under a key
 * is read back only by code that uses exactly the same key string, so a getter's key and its
 * setter's key must stay identical. The class holds no cached values of its own, so every read
 * goes to the store and sees the most recent write.
 */
package com.stepstone.base.data.repository

import android.app.Application
import com.google.gson.Gson
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import app.experiments.FeatureFlag
import app.jobalert3.AutomaticJobAlertData
import app.repository.PreferencesRepository
import app.resources2.StringResourceIds
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCPreferencesRepositoryImpl @Inject constructor(
    private val application: Application,
    private val sharedPreferencesRepository: SCSharedPreferencesRepository
) : PreferencesRepository {

    /**
     * The default country string resource is resolved on every call, so while nothing is stored
     * the result follows the app's resources for the current configuration.
     */
    override fun getCountry(): String {
        val default = application.getString(StringResourceIds.sc_settings_default_country)
        return getStringOrDefault("countryPref", default)
    }

    override fun setCountry(country: String) {
        writeString("countryPref", country)
    }

    override fun getLanguage(): String {
        return getStringOrDefault("languagePref", "en")
    }

    override fun setLanguage(language: String) {
        writeString("languagePref", language)
    }

    override fun setLanguageInitialized(initialized: Boolean) = writeBoolean("languageInitialized", initialized)

    override fun setInitializationPending(pending: Boolean) = writeBoolean("initializationPending", pending)

    override fun isAlertsInProgressUpdated(): Boolean = readBoolean("alertsInProgressUpdated", false)

    /**
     * The flag SCSessionUtil.setLoggedIn writes.
     */
    override fun isLoggedIn(): Boolean = readBoolean("isLoggedIn", false)

    /**
     * The caller supplies the fallback, so different callers can get different hosts while nothing
     * is stored under hostPref.
     */
    override fun getHost(defaultValue: String): String =
        getStringOrDefault("hostPref", defaultValue)

    /**
     * The domain follows the stored country: country "de" gives domain "de".
     */
    override fun getDomain(): String = getCountry().lowercase(java.util.Locale.ROOT)

    /**
     * Defaults to true, so a fresh install reports a first start until setFirstStart(false) has
     * been written.
     */
    override fun isFirstStart(): Boolean = readBoolean("isFirstStart", true)

    override fun isGreetingShown(): Boolean = readBoolean("isGreetingShown", false)

    override fun setFirstStart(value: Boolean) = writeBoolean("isFirstStart", value)

    override fun getTrackingMyStepstoneId(): String? = readString("trackingMyStepstoneId")

    override fun setTrackingMyStepstoneId(trackingMyStepstoneId: String) =
        writeString("trackingMyStepstoneId", trackingMyStepstoneId)

    /**
     * Gives an empty string, never null, when no token is stored; hasFirebaseToken relies on this.
     */
    override fun getFirebaseToken(): String =
        getStringOrDefault("firebaseToken", "")

    override fun setFirebaseToken(firebaseToken: String) =
        writeString("firebaseToken", firebaseToken)

    /**
     * Defaults to true, so the token counts as due for sending until something writes false.
     */
    override fun shouldSendFirebaseToken(): Boolean = readBoolean("shouldSendFirebaseToken", true)

    override fun setShouldSendFirebaseToken(value: Boolean) = writeBoolean("shouldSendFirebaseToken", value)

    override fun getInstallId(): String? = readString("installId")

    override fun setInstallId(installId: String) = writeString("installId", installId)

    /**
     * Zero until the first write.
     */
    override fun getAppRatingSessionCount(): Int  = readInt("appRatingSessionCount",0)

    override fun setAppRatingSessionCount(value: Int) =  writeInt("appRatingSessionCount",value)

    override fun getNextAppRatingRequestTimestamp(): Long = readLong("nextAppRatingRequestTimestamp",0)

    override fun setNextAppRatingRequestTimestamp(value: Long) = writeLong("nextAppRatingRequestTimestamp", value)

    override fun isRecentSearchNotificationEnabled(): Boolean = readBoolean("recentSearchNotificationEnabled", false)

    override fun setRecentSearchNotificationEnabled(value: Boolean) = writeBoolean("recentSearchNotificationEnabled", value)

    /**
     * The job-alert data is kept as one JSON string; a missing or blank value yields a newly
     * constructed AutomaticJobAlertData without any parse attempt, while non-blank text that is
     * not valid JSON makes Gson throw.
     */
    override fun getAutomaticJobAlertData(): AutomaticJobAlertData {
        val json = getStringOrDefault("automaticJobAlertData", "")
        return if (json.isNotBlank()) {
            Gson().fromJson(json, AutomaticJobAlertData::class.java)
        } else {
            AutomaticJobAlertData()
        }
    }

    /**
     * Overwrites the whole serialized object with no field-level merge, so a caller changing one
     * field has to read, modify and write back the full object.
     */
    override fun setAutomaticJobAlertData(data: AutomaticJobAlertData) {
        val json = Gson().toJson(data)
        writeString("automaticJobAlertData", json)
    }

    override fun getCookiesRefreshThreshold(defaultValue: Long): Long =
        sharedPreferencesRepository.getLong("cookiesRefreshThreshold", defaultValue)

    /**
     * The key is refreshTokenUpdateWindow, not a name derived from the method, so a search of the
     * store for windowMillis finds nothing.
     */
    override fun getWindowMillis(defaultValue: Long): Long =
        sharedPreferencesRepository.getLong("refreshTokenUpdateWindow", defaultValue)

    override fun getAdobeAnalyticsEcid(): String? = readString("adobeAnalyticsECID")

    override fun setAdobeAnalyticsEcid(id: String) = writeString("adobeAnalyticsECID", id)

    override fun getLastNotificationPermissionCallTimestamp(): Long =
        sharedPreferencesRepository.getLong("lastNotificationPermissionCallTimestamp", 0L)

    override fun setLastNotificationPermissionCallTimestamp(value: Long) =
        sharedPreferencesRepository.setLong("lastNotificationPermissionCallTimestamp", value)

    /**
     * Every get reads and every set writes the lastSeen key directly, with 0 meaning nothing
     * stored yet.
     */
    override var lastSeen: Long
        get() = sharedPreferencesRepository.getLong("lastSeen", 0L)
        set(value) = sharedPreferencesRepository.setLong("lastSeen", value)

    /**
     * Stamps itself on first read: a stored value of 0, or the 0 default for a missing key, is
     * replaced by the current time, which is written back and returned. Example: a first read at
     * time T stores and returns T, and a read hours later still returns T. Writing 0 under this
     * key resets it to the time of the next read.
     */
    override val registrationTimestamp: Long
        get() = sharedPreferencesRepository.getLong("registrationTimestamp", 0L).takeIf { it != 0L }
            ?: System.currentTimeMillis().also { sharedPreferencesRepository.setLong("registrationTimestamp", it) }

    override fun setShouldCountryConfirmationMessageAppear(value: Boolean) =
        writeBoolean("shouldCountryConfirmationMessageAppear", value)

    /**
     * A stored empty token counts as absent, the same as no token at all.
     */
    override fun hasFirebaseToken(): Boolean {
        return getFirebaseToken().isNotEmpty()
    }

    override fun remove(key: String) {
        sharedPreferencesRepository.remove(key)
    }

    override fun contains(key: String): Boolean =
        sharedPreferencesRepository.contains(key)

    /**
     * Only the flag's localConfig is used: its name is the key and its defaultValue applies while
     * nothing is stored. A FeatureFlag without a localConfig makes requireNotNull throw
     * IllegalArgumentException.
     */
    override fun isFeatureEnabled(featureConfig: FeatureFlag): Boolean {
        val runtimeFlag =
            requireNotNull(featureConfig.localConfig) { "No runtimeFlag provided for feature ${featureConfig.name}" }
        return sharedPreferencesRepository.getBoolean(runtimeFlag.name, runtimeFlag.defaultValue)
    }

    /**
     * Same precondition as isFeatureEnabled and the same key, so the next isFeatureEnabled call
     * returns value instead of the default.
     */
    override fun setFeatureEnabled(featureConfig: FeatureFlag, value: Boolean) {
        val runtimeFlag =
            requireNotNull(featureConfig.localConfig) { "No runtimeFlag provided for feature ${featureConfig.name}" }
        sharedPreferencesRepository.setBoolean(runtimeFlag.name, value)
    }

    override fun removeTokenExpirationTime() =
        sharedPreferencesRepository.remove("tokenExpirationTime")

    override fun clearAll() {
        sharedPreferencesRepository.clearAll()
    }

    override fun readBoolean(key: String, defaultValue: Boolean): Boolean =
        sharedPreferencesRepository.getBoolean(key, defaultValue)

    override fun writeBoolean(key: String, value: Boolean) =
        sharedPreferencesRepository.setBoolean(key, value)

    /**
     * Public but not part of the interface, unlike readBoolean; the Int helpers below are private.
     */
    fun readLong(key: String, defaultValue: Long): Long =
        sharedPreferencesRepository.getLong(key, defaultValue)

    fun writeLong(key: String, value: Long) =
        sharedPreferencesRepository.setLong(key, value)

    private fun readInt(key: String, defaultValue: Int): Int =
        sharedPreferencesRepository.getInt(key, defaultValue)

    private fun writeInt(key: String, value: Int) =
        sharedPreferencesRepository.setInt(key, value)

    /**
     * Takes no default: a missing key gives whatever the store's single-argument getString
     * returns, and nullable getters such as getInstallId pass that straight through.
     */
    override fun readString(key: String): String? = sharedPreferencesRepository.getString(key)

    override fun writeString(key: String, value: String) {
        sharedPreferencesRepository.setString(key, value)
    }

    override fun getStringOrDefault(key: String, defaultValue: String): String =
        sharedPreferencesRepository.getString(key, defaultValue)

    override fun getUserHashId(): String? = readString("userHashId")
}
