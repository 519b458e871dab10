/* Stand-in for com.tealium.tagmanagementdispatcher (see com/tealium/core/Tealium.kt). */
package com.tealium.tagmanagementdispatcher

import com.tealium.core.DispatcherFactory
import com.tealium.core.Dispatchers
import com.tealium.core.Tealium
import com.tealium.core.TealiumConfig

/**
 * Empty here; Tealium's dispatcher sends events through a hidden WebView.
 */
class TagManagementDispatcher(val tealium: Tealium) {
    companion object : DispatcherFactory {
        override fun create(tealium: Tealium): Any = TagManagementDispatcher(tealium)
    }
}

val Dispatchers.TagManagement: DispatcherFactory get() = TagManagementDispatcher

var TealiumConfig.remoteApiEnabled: Boolean?
    get() = options["remote_api_enabled"] as? Boolean
    set(value) {
        if (value == null) options.remove("remote_api_enabled") else options["remote_api_enabled"] = value
    }
