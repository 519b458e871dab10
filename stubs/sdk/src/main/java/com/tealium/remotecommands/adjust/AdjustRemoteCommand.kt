/*
 * Stand-in for com.tealium.remotecommands.adjust.AdjustRemoteCommand (Tealium Adjust remote command;
 * com.tealium.remotecommands:adjust not served). It answers every invocation and forwards nothing.
 */
package com.tealium.remotecommands.adjust

import android.app.Application
import com.tealium.remotecommands.RemoteCommand

class AdjustRemoteCommand @JvmOverloads constructor(
    val application: Application,
    commandName: String = "adjust",
    description: String = "Tealium-Adjust Remote Command"
) : RemoteCommand(commandName, description) {

    override fun onInvoke(response: Response) {
        response.send()
    }
}
