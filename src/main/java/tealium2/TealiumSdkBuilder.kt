/*
 * Converts a TealiumConfiguration into the SDK's TealiumConfig, with the application held by
 * SharedPrefsProvider as context. It sets dev-level logging and adds the app, device, connectivity
 * and time collectors. It also adds the lifecycle module and the tag management and remote command
 * dispatchers, then enables the remote API.
 */
package tealium2

import app.prefs.SharedPrefsProvider
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Environment
import com.tealium.core.LogLevel
import com.tealium.core.Modules
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Connectivity
import com.tealium.core.collection.Device
import com.tealium.core.collection.Time
import com.tealium.lifecycle.Lifecycle
import com.tealium.remotecommands.RemoteCommands
import com.tealium.tagmanagementdispatcher.TagManagement
import com.tealium.tagmanagementdispatcher.remoteApiEnabled

object TealiumSdkBuilder {
    fun buildSdk(tealiumConfig: TealiumConfiguration): TealiumConfig =
        with(tealiumConfig) {
            val context = SharedPrefsProvider.application

            // For example, "prod" is looked up as PROD through Environment.valueOf.
            TealiumConfig(
                context,
                account,
                profile,
                Environment.valueOf(environment.uppercase())
            ).apply {

                logLevel = LogLevel.DEV
                collectors
                    .addAll(
                        setOf(
                            Collectors.App,
                            Collectors.Device,
                            Collectors.Connectivity,
                            Collectors.Time
                        )
                    )

                val customJSON = Modules.Lifecycle
                modules.add(customJSON)
                // Dispatchers decide where tracked data is sent; collectors above only add fields
                // to it.
                dispatchers
                    .addAll(
                        setOf(
                            Dispatchers.TagManagement,
                            Dispatchers.RemoteCommands
                        )
                    )
                // Set through an extension property imported from the tag management dispatcher
                // package.
                remoteApiEnabled = true
            }
        }
}
