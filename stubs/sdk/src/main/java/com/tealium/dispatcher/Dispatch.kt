/* Stand-in for com.tealium.dispatcher of the Tealium Kotlin SDK (see com/tealium/core/Tealium.kt). */
package com.tealium.dispatcher

interface Dispatch {
    fun payload(): Map<String, Any?>
}

/** An event: tealium_event_type "event", tealium_event the name. */
class TealiumEvent @JvmOverloads constructor(val eventName: String, data: Map<String, Any?>? = null) : Dispatch {
    private val payload: Map<String, Any?> =
        linkedMapOf<String, Any?>("tealium_event_type" to "event", "tealium_event" to eventName).apply { data?.let { putAll(it) } }

    override fun payload(): Map<String, Any?> = payload
}

/** A view: tealium_event_type "view", tealium_event and screen_title the view name. */
class TealiumView @JvmOverloads constructor(val viewName: String, data: Map<String, Any?>? = null) : Dispatch {
    private val payload: Map<String, Any?> = linkedMapOf<String, Any?>(
        "tealium_event_type" to "view", "tealium_event" to viewName, "screen_title" to viewName
    ).apply { data?.let { putAll(it) } }

    override fun payload(): Map<String, Any?> = payload
}
