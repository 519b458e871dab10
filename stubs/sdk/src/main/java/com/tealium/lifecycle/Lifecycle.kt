/* Stand-in for com.tealium.lifecycle (see com/tealium/core/Tealium.kt). */
package com.tealium.lifecycle

import com.tealium.core.ModuleFactory
import com.tealium.core.Modules
import com.tealium.core.Tealium

/**
 * Tracks nothing here, unlike Tealium's lifecycle module.
 */
class Lifecycle(val tealium: Tealium) {
    companion object : ModuleFactory {
        override fun create(tealium: Tealium): Any = Lifecycle(tealium)
    }
}

val Modules.Lifecycle: ModuleFactory get() = com.tealium.lifecycle.Lifecycle
