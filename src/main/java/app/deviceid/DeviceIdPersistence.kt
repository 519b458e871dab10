/*
 * Stores and reads the device id in a Preferences DataStore, keyed by the package name plus a
 * suffix. A read takes the current preferences snapshot. If that holds no value or an empty one,
 * the read falls back to Settings.System under the same key name and returns an empty string when
 * that is absent too. hasDeviceId treats an empty result as missing. saveDeviceId writes only to
 * the DataStore.
 */
package app.deviceid

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

internal class DeviceIdPersistence constructor(context: Context) {

    private val context = context
    private val deviceIdKey: String = context.packageName + "DEVICE_ID"

    private val Context.tokensDataStore
        by preferencesDataStore(name = "DEVICE_ID_STORAGE")

    private val dataStore = context.tokensDataStore

    suspend fun hasDeviceId(): Boolean = readDeviceId().isNotEmpty()

    suspend fun readDeviceId(): String {
        val preferenceKey = stringPreferencesKey(deviceIdKey)
        // first() takes one snapshot and stops collecting, so this returns the current value
        // instead of watching for changes.
        val deviceIdInDataStore = dataStore.data
            .map { preferences -> preferences[preferenceKey] }
            .flowOn(Dispatchers.IO)
            .first()
        if (deviceIdInDataStore.isNullOrEmpty()) {
            // Fall back to the device id stored in the system settings
            val deviceIdInSettings = Settings.System.getString(context.contentResolver, deviceIdKey)
            return deviceIdInSettings ?: ""
        }
        return deviceIdInDataStore
    }

    suspend fun saveDeviceId(string: String) {
        val preferenceKey = stringPreferencesKey(deviceIdKey)
        // edit suspends until the change is committed, so a following readDeviceId sees the new
        // value.
        withContext(Dispatchers.IO) {
            dataStore.edit { preferences ->
                preferences[preferenceKey] = string
            }
        }
    }
}
