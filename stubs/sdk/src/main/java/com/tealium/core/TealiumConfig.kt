/* Stand-in for com.tealium.core.TealiumConfig of the Tealium Kotlin SDK (see Tealium.kt). */
package com.tealium.core

import android.app.Application

class TealiumConfig @JvmOverloads constructor(
    val application: Application,
    val accountName: String,
    val profileName: String,
    val environment: Environment,
    var dataSourceId: String? = null,
    val collectors: MutableSet<CollectorFactory> = mutableSetOf(),
    val dispatchers: MutableSet<DispatcherFactory> = mutableSetOf(),
    val modules: MutableSet<ModuleFactory> = mutableSetOf()
) {
    /** Options that have no property of their own, set by the modules' extensions. */
    val options = mutableMapOf<String, Any>()

    var logLevel: LogLevel? = null
}

enum class Environment(val environment: String) {
    DEV("dev"), QA("qa"), PROD("prod");
}

enum class LogLevel { DEV, QA, PROD, SILENT }

/** Creates a module of an instance; collectors, dispatchers and other modules are all factories. */
interface ModuleFactory {
    fun create(tealium: Tealium): Any?
}

interface CollectorFactory : ModuleFactory

interface DispatcherFactory : ModuleFactory

/** Holders that the modules extend with their factories, e.g. Collectors.App. */
object Collectors
object Dispatchers
object Modules

internal class NamedFactory(val name: String) : CollectorFactory {
    override fun create(tealium: Tealium): Any? = null
    override fun toString() = name
}
