/*
 * Stores the device id in shared preferences under a key made of the package name plus a suffix,
 * and reads it back. When preferences hold nothing for that key, loading falls back to the system
 * settings entry of the same name.
 */
package com.stepstone.base.core.common.cryptography

import android.app.Application
import android.provider.Settings
import com.stepstone.base.core.common.data.SCSharedPreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCDeviceIdPersistence @Inject constructor(private val application: Application, private val sharedPreferencesRepository: SCSharedPreferencesRepository) {
    private val deviceIdKey: String = application.packageName + "DEVICE_ID"
    /**
     * Runs the full load, so it may also query system settings; true only when one of the two
     * sources yields a non-empty value.
     */
    fun hasDeviceId(): Boolean =
        loadDeviceId().isNotEmpty()

    fun loadDeviceId(): String {
        var deviceId = sharedPreferencesRepository.getString(deviceIdKey, "")
        // Falls back to a value kept in the system settings
        if (deviceId.isEmpty()) {
            deviceId = Settings.System.getString(application.contentResolver, deviceIdKey) ?: ""
        }
        return deviceId
    }

    /**
     * Writes only to shared preferences, never to system settings.
     */
    fun saveDeviceId(deviceId: String) {
        sharedPreferencesRepository.setString(deviceIdKey, deviceId)
    }
}
