/*
 * Builds the SDK configuration from the given settings and creates the named SDK instance that
 * DefaultTealiumClient keeps.
 */
package tealium2

import android.app.Application
import app.prefs.SharedPrefsProvider
import com.tealium.core.Tealium
import com.tealium.remotecommands.adjust.AdjustRemoteCommand
import com.tealium.remotecommands.remoteCommands
import tealium.firebase.TealiumFirebaseConnector

object TealiumSdkInstanceFactory {
    /**
     * Creates the "main" instance; remote commands are registered from its creation callback.
     */
    fun createInstance(tealiumConfig: TealiumConfiguration): Tealium {
        val context = SharedPrefsProvider.application

        // Shadows the parameter: from here on, tealiumConfig is the built SDK configuration, not
        // the input settings.
        val tealiumConfig = TealiumSdkBuilder.buildSdk(tealiumConfig)
        val instance = Tealium.create("main", tealiumConfig) {
            installModules(context, this)
        }

        return instance
    }

    private fun installModules(context: Application, tealium: Tealium) {
        // If remoteCommands is null, nothing is registered and the instance still works.
        tealium.remoteCommands?.also {
            it.add(TealiumFirebaseConnector(context))
            it.add(AdjustRemoteCommand(context))
        }
    }
}
