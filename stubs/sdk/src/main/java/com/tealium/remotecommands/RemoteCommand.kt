/* Stand-in for com.tealium.remotecommands (Tealium remote commands; see com/tealium/core/Tealium.kt). */
package com.tealium.remotecommands

import org.json.JSONObject

/** A command that tag management can invoke by name with a JSON payload. */
abstract class RemoteCommand @JvmOverloads constructor(
    val commandName: String,
    val description: String?,
    val version: String? = null
) {
    protected abstract fun onInvoke(response: Response)

    /** Runs the command with the given payload, as tag management would. */
    fun invoke(payload: JSONObject): Response = Response(commandName, payload).also { onInvoke(it) }

    class Response(val commandName: String, val requestPayload: JSONObject) {
        var status: Int = 200
        var body: String? = null
        var isSent: Boolean = false
            private set

        fun send() {
            isSent = true
        }
    }
}
