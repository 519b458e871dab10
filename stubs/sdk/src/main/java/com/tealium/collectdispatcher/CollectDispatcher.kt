/* Stand-in for com.tealium.collectdispatcher (see com/tealium/core/Tealium.kt). */
package com.tealium.collectdispatcher

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.Tealium

/**
 * Unlike Tealium's, this stub sends no dispatches anywhere.
 */
class CollectDispatcher(val tealium: Tealium) {
    companion object : DispatcherFactory {
        override fun create(tealium: Tealium): Any = CollectDispatcher(tealium)
    }
}

val Dispatchers.Collect: DispatcherFactory get() = CollectDispatcher
