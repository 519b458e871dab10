/*
 * Reads the session id from its own shared preferences file and returns an empty string when no id
 * has been stored yet.
 */
package session2

import android.content.SharedPreferences
import app.prefs.SharedPrefsProvider

internal class SessionStorage : SessionStorageHandler {

    private val prefs: SharedPreferences = SharedPrefsProvider.getSharedPreferences2(
        SESSION_STORAGE_NAME
    )

    override fun readSessionId(): String =
        prefs.getString(SESSION_ID_KEY, "").orEmpty()

}

private const val SESSION_STORAGE_NAME = "session_storage"
private const val SESSION_ID_KEY = "session_id"
