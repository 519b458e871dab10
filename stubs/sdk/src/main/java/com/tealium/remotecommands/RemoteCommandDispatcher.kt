/* Stand-in for com.tealium.remotecommands.RemoteCommandDispatcher (see com/tealium/core/Tealium.kt). */
package com.tealium.remotecommands

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.Tealium
import org.json.JSONObject

class RemoteCommandDispatcher {

    private val commands = linkedMapOf<String, RemoteCommand>()

    /**
     * This stub ignores filename and remoteUrl, which Tealium's library uses to load a JSON
     * mapping for the command.
     */
    @JvmOverloads
    fun add(remoteCommand: RemoteCommand, filename: String? = null, remoteUrl: String? = null) {
        synchronized(commands) { commands[remoteCommand.commandName] = remoteCommand }
    }

    fun remove(commandId: String) {
        synchronized(commands) { commands.remove(commandId) }
    }

    /** Invokes the command registered under commandId, if any. */
    fun invoke(commandId: String, payload: JSONObject): RemoteCommand.Response? =
        synchronized(commands) { commands[commandId] }?.invoke(payload)

    companion object : DispatcherFactory {
        override fun create(tealium: Tealium): Any = RemoteCommandDispatcher()
    }
}

val Dispatchers.RemoteCommands: DispatcherFactory get() = RemoteCommandDispatcher

val Tealium.remoteCommands: RemoteCommandDispatcher?
    get() = modules.firstOrNull { it is RemoteCommandDispatcher } as RemoteCommandDispatcher?
