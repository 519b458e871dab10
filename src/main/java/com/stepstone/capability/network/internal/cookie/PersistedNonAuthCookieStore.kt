/*
 * Stores non-auth cookies as one JSON document under a single string key in a Preferences
 * DataStore, converting it with a Moshi adapter. saveCookie reads the current list, drops any
 * cookie with the same name and appends the new one inside a single edit, and clearAll empties the
 * list. getCookieStrings reads a snapshot and turns unexpired cookies into name=value strings.
 * IOExceptions from DataStore go to the crash reporter and are swallowed, so a failed read falls
 * back to no cookies.
 */
package com.stepstone.capability.network.internal.cookie

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.squareup.moshi.Moshi
import cookies.NonAuthCookie
import cookies.NonAuthCookies
import app.time2.ErrorHandler
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

/* Persists non-auth cookies. */
@Singleton
class PersistedNonAuthCookieStore @Inject constructor(
    @ApplicationContext context: Context,
    moshi: Moshi,
    private val crashReporter: ErrorHandler,
) {
    private val Context.nonAuthCookiesDataStore by preferencesDataStore(
        name = "NON_AUTH_COOKIE_STORE",
    )

    private val dataStore = context.nonAuthCookiesDataStore
    private val cookiesAdapter = moshi.adapter(NonAuthCookies::class.java)
    private val cookiesKey = stringPreferencesKey("cookies")

    /**
     * A null date means the cookie never expires, since getCookieStrings keeps cookies without an
     * expiration.
     */
    suspend fun saveCookie(name: String, value: String, date: Long?) {
        try {
            withContext(Dispatchers.IO) {
                dataStore.edit { preferences ->
                    val cookies = preferences[cookiesKey]
                        ?.let { cookiesAdapter.fromJson(it) }
                        ?.cookies
                        .orEmpty()
                    val newCookie = NonAuthCookie(name, value, date)
                    // Replaces any entry with the same name, so each name is stored once.
                    preferences[cookiesKey] = cookiesAdapter.toJson(
                        NonAuthCookies(cookies.filterNot { it.name == name } + newCookie)
                    )
                }
            }
        } catch (e: IOException) {
            crashReporter.onError(e)
        }
    }

    /**
     * A cookie expires at its exact time: with now at 5000, one expiring at 5000 is dropped, while
     * one expiring at 5001 or with no expiration is kept.
     */
    suspend fun getCookieStrings(): List<String> {
        val currentTimeMillis = System.currentTimeMillis()
        return readCookies().cookies
            .filterNot { it.expirationDateMillis?.let { it <= currentTimeMillis } ?: false }
            .map { "${it.name}=${it.value}" }
    }

    suspend fun clearAll() {
        try {
            withContext(Dispatchers.IO) {
                // Writes an empty list rather than removing the key, so later reads parse it to no
                // cookies.
                dataStore.edit { it[cookiesKey] = cookiesAdapter.toJson(NonAuthCookies()) }
            }
        } catch (e: IOException) {
            crashReporter.onError(e)
        }
    }

    /**
     * A missing key, or JSON that the adapter parses to null, also yields an empty NonAuthCookies;
     * first() takes only the current stored value.
     */
    private suspend fun readCookies() = try {
        dataStore.data
            .map { preferences -> preferences[cookiesKey]?.let { cookiesAdapter.fromJson(it) } }
            .flowOn(Dispatchers.IO)
            .first() ?: NonAuthCookies()
    } catch (exception: IOException) {
        crashReporter.onError(exception)
        NonAuthCookies()
    }
}
