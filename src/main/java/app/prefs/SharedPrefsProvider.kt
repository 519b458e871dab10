/*
 * Gives process-wide access to SharedPreferences through a stored Application, which initialize
 * must set before any lookup.
 */
package app.prefs

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

internal object SharedPrefsProvider {
    /**
     * Reading this before initialize throws UninitializedPropertyAccessException, so
     * getSharedPreferences2 fails until then.
     */
    lateinit var application: Application
        private set

    fun getSharedPreferences2(name: String, mode: Int = Context.MODE_PRIVATE): SharedPreferences {
        return application.getSharedPreferences(name, mode)
    }

    // Must be called before any preferences are requested.
    fun initialize(app: Application) {
        application = app
    }
}
