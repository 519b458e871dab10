/*
 * Wraps the default shared preferences, which the objects factory supplies on first use, with a
 * getter and a setter per type. Every setter, remove and clearAll opens its own editor and applies
 * it straight away. As a result, several writes are never grouped into one commit.
 */
package com.stepstone.base.core.common.data

import android.content.Context
import android.content.SharedPreferences
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Typed access to the app's default shared preferences. Writes are applied asynchronously; reads
 * see them at once.
 */
@Singleton
class SCSharedPreferencesRepository @Inject constructor(
    context: Context,
    androidObjectsFactory: SCAndroidObjectsFactory
) {

    /**
     * The lazy delegate means the preferences file is only resolved when a method first touches
     * it, not at injection.
     */
    private val preferences: SharedPreferences by lazy {
        androidObjectsFactory.getDefaultSharedPreferences(context)
    }

    fun contains(key: String): Boolean = preferences.contains(key)

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    fun setBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    /**
     * Null when nothing is stored under [key].
     */
    fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * The elvis operator keeps the result non-null even though the platform call is typed as
     * nullable.
     */
    fun getString(key: String, defaultValue: String): String = preferences.getString(key, defaultValue) ?: defaultValue

    fun setString(key: String, value: String) = preferences.edit().putString(key, value).apply()

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    fun setInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getLong(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    fun setLong(key: String, value: Long) = preferences.edit().putLong(key, value).apply()

    fun remove(key: String) = preferences.edit().remove(key).apply()

    fun clearAll() = preferences.edit().clear().apply()
}
