package tealium2

import android.app.Application
import app.prefs.SharedPrefsProvider
import px.u_2

object TealiumSdkInstanceFactory {
    /**
     * Creates the "main" instance; remote commands are registered from its creation callback.
     */
    fun createInstance(tealiumConfig: TealiumConfiguration): u_2 {
        val context = SharedPrefsProvider.getApplication()

        val tealiumConfig = TealiumSdkBuilder.buildSdk(tealiumConfig)
        // installModules runs from the creation callback, with the new instance as receiver.
        val instance = u_2.E.e("main", tealiumConfig) {
            installModules(context, this)
        }

        return instance
    }

    private fun installModules(context: Application, tealium: u_2) {
        // If this returns null, no modules are added, but the instance is still returned.
        cy.c_2.a(tealium)?.also {
            it.M(fy.c_2(context))
            it.M(gy.a_2(context))
        }
    }
}
