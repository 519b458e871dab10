/*
 * Builds the app's Tealium tracker from the account, profile and environment settings.
 * createInstance sets up the data collectors, the lifecycle module and the tag-management and
 * remote-command dispatchers. It then creates the instance under a fixed name. Through the
 * creation callback, it registers the Firebase and Adjust remote commands on that instance.
 */
package tracking.tealium2

import android.app.Application
import com.tealium.core.Collectors
import com.tealium.core.Dispatchers
import com.tealium.core.Modules
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig
import com.tealium.core.collection.App
import com.tealium.core.collection.Connectivity
import com.tealium.core.collection.Device
import com.tealium.core.collection.Tealium
import com.tealium.core.collection.Time
import com.tealium.lifecycle.Lifecycle
import com.tealium.remotecommands.RemoteCommands
import com.tealium.remotecommands.adjust.AdjustRemoteCommand
import com.tealium.remotecommands.remoteCommands
import com.tealium.tagmanagementdispatcher.TagManagement
import com.tealium.tagmanagementdispatcher.remoteApiEnabled
import tealium.firebase.TealiumFirebaseConnector
import tealium3.TealiumConfigData
import tealium3.toEnvironment

class TealiumInstanceFactory(
    private val application: Application,
    private val tealiumConfig: TealiumConfigData
) {

    fun createInstance(): Tealium {
        val config = TealiumConfig(
            application,
            tealiumConfig.account,
            tealiumConfig.profile,
            tealiumConfig.environment.toEnvironment(),
        )
        // These collectors decide which automatic data Tealium attaches to every tracked event.
        config.collectors.addAll(
            setOf(
                Collectors.Tealium,
                Collectors.Time,
                Collectors.App,
                Collectors.Device,
                Collectors.Connectivity
            )
        )
        config.modules
            .addAll(setOf(Modules.Lifecycle))
        config.dispatchers
            .addAll(
                setOf(
                    Dispatchers.TagManagement,
                    Dispatchers.RemoteCommands
                )
            )
        // Turns on the tag-management remote API flag, alongside the RemoteCommands dispatcher
        // registered above.
        config.remoteApiEnabled = true
        // The lambda receives the new instance as this and passes it to configureTracker, where
        // the remote commands are registered.
        return Tealium.create(MAIN_INSTANCE, config) { configureTracker(this) }
    }

    private fun configureTracker(tealium: Tealium) {
        // If remoteCommands is null, the connector is skipped, and so is the Adjust command below.
        tealium.remoteCommands?.let { tealiumTagTracker ->
            tealiumTagTracker.add(TealiumFirebaseConnector(application))
        }
        tealium.remoteCommands?.let { tealiumTagTracker ->
            tealiumTagTracker.add(AdjustRemoteCommand(application))
        }
    }

    companion object {
        /**
         * Name under which this factory registers its instance with Tealium.
         */
        private const val MAIN_INSTANCE = "main"
    }
}
