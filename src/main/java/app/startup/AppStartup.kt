/*
 * Startup step that gives the shared-preferences provider the Application.
 */
package app.startup

import android.app.Application
import app.prefs.SharedPrefsProvider

internal object AppStartup {

    fun initializeSdk(application: Application) {
        SharedPrefsProvider.initialize(application)
    }
}
