/*
 * Stand-in for the Tealium Kotlin SDK (com.tealium:kotlin-core, kotlin-collect-dispatcher,
 * kotlin-tagmanagement-dispatcher, kotlin-lifecycle, remotecommands; tried kotlin-core 1.6.1, 1.6.0,
 * 1.5.5, 1.4.0, 1.3.0 and com.tealium.prism:core 1.0.0: not served). Only the members the app calls.
 * An instance keeps each tracked dispatch, with the collectors' data added, in memory and logs it;
 * nothing is sent anywhere. Remote commands added to an instance receive no hits.
 */
package com.tealium.core

import android.util.Log
import com.tealium.dispatcher.Dispatch

class Tealium private constructor(val key: String, val config: TealiumConfig) {

    private val dispatched = mutableListOf<Map<String, Any?>>()

    /** Every registered module instance, looked up by extensions such as remoteCommands. */
    val modules: MutableList<Any> = mutableListOf()

    /** Dispatches tracked so far, each as the payload it would have sent. */
    val dispatches: List<Map<String, Any?>> get() = synchronized(dispatched) { dispatched.toList() }

    fun track(dispatch: Dispatch) {
        val payload = LinkedHashMap<String, Any?>()
        payload["tealium_account"] = config.accountName
        payload["tealium_profile"] = config.profileName
        payload["tealium_environment"] = config.environment.environment
        config.dataSourceId?.let { payload["tealium_datasource"] = it }
        payload.putAll(dispatch.payload())
        synchronized(dispatched) { dispatched.add(payload) }
        if (config.logLevel != LogLevel.SILENT) Log.d(TAG, "$key: $payload")
    }

    companion object {
        private const val TAG = "Tealium"
        private val instances = mutableMapOf<String, Tealium>()

        @JvmStatic
        @JvmOverloads
        fun create(name: String, config: TealiumConfig, onReady: (Tealium.() -> Unit)? = null): Tealium {
            val tealium = Tealium(name, config)
            config.dispatchers.forEach { factory -> factory.create(tealium)?.let { tealium.modules.add(it) } }
            config.modules.forEach { factory -> factory.create(tealium)?.let { tealium.modules.add(it) } }
            synchronized(instances) { instances[name] = tealium }
            onReady?.invoke(tealium)
            return tealium
        }

        @JvmStatic
        operator fun get(name: String): Tealium? = synchronized(instances) { instances[name] }
    }
}
