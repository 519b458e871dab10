/*
 * Builds TealiumEvent values. linkEvent, viewEvent and customEvent create events, and the with*
 * extensions return copies with extra context entries, so calls chain, as in viewEvent("home",
 * supportedTrackers = s).withState("open"). The extensions add entries with Map plus, so a key
 * that is already present takes the new value and the receiver stays unchanged.
 */
package tealium3

import app.tracking6.TrackingProvider

fun linkEvent(
        linkName: String,
        contextData: Map<String, Any> = emptyMap(),
        supportedTrackers: Set<TrackingProvider>
): TealiumEvent {

    // The fixed keys are put after the caller's map is copied, so they override caller entries
    // with the same key: a caller's "method" to "x" becomes "link".
    val context = contextData.toMutableMap().apply {
        put("method", "link")
        put("linkName", linkName)
        put("interactionType", "native_action")
    }

    return TealiumEvent(EventType.ACTION, linkName, context, supportedTrackers)
}

fun viewEvent(
        pageName: String,
        contextData: Map<String, Any> = emptyMap(),
        supportedTrackers: Set<TrackingProvider>
): TealiumEvent {

    val context = contextData.toMutableMap().apply {
        put("method", "view")
        put("pageName", pageName)
        put("interactionType", "native_view")
    }

    // The event name is always the literal "view", and the page name travels only in the pageName
    // entry.
    return TealiumEvent(EventType.VIEW, "view", context, supportedTrackers)
}

/**
 * An action event under its own name, with no fixed keys added (unlike linkEvent and viewEvent).
 */
fun customEvent(
        eventName: String,
        contextData: Map<String, Any> = emptyMap(),
        supportedTrackers: Set<TrackingProvider>
): TealiumEvent = TealiumEvent(EventType.ACTION, eventName, contextData, supportedTrackers)

fun TealiumEvent.withData(
        key: String,
        value: Any
): TealiumEvent = copy(contextData = contextData + Pair(key, value))

/**
 * A null value returns the receiver unchanged instead of adding the key.
 */
fun TealiumEvent.withDataIfNotNull(
        key: String,
        value: Any?
): TealiumEvent {
    return when {
        value != null -> copy(contextData = contextData + Pair(key, value))
        else -> this
    }
}

fun TealiumEvent.withComponentState(
        name: String, state: String
): TealiumEvent = copy(contextData = contextData + Pair("componentName", name) + Pair("componentState", state))

fun TealiumEvent.withComponentId(
        it: String
): TealiumEvent = copy(contextData = contextData + Pair("componentId", it))

/**
 * Sets only componentState, replacing any value that withComponentState put there.
 */
fun TealiumEvent.withState(
        state: String
): TealiumEvent = copy(contextData = contextData + Pair("componentState", state))

@Deprecated("")
fun TealiumEvent.withEventName(
        it: String
): TealiumEvent = copy(contextData = contextData + Pair("eventName", it))

fun TealiumEvent.withEncodedEventName(
        it: String
): TealiumEvent {
    // Wraps the name in a one-element list, the same shape that withEventNames writes.
    return copy(contextData = contextData + Pair("eventName", listOf(it)))
}

fun TealiumEvent.withEventNames(
        it: List<String>
): TealiumEvent = copy(contextData = contextData + Pair("eventName", it))

fun TealiumEvent.withCampaignId(
        campaignId: String?
): TealiumEvent {
    // A null or empty ID returns the receiver unchanged.
    return when {
        !campaignId.isNullOrEmpty() -> copy(contextData = contextData + Pair("campaignId", campaignId))
        else -> this
    }
}

fun TealiumEvent.withDatalayerUpdate(triggered: Boolean): TealiumEvent {
    return copy(contextData = contextData + Pair("datalayerUpdateTriggered", triggered))
}

fun TealiumEvent.withElementAction(
        actioned: String,
        action: String = "click",
        actionValue: String = "noValue"
): TealiumEvent {
    // With the defaults, withElementAction("buy") adds elementActioned "buy", elementAction
    // "click" and elementActionValue "noValue".
    return copy(contextData = contextData + mapOf(
            "elementActioned" to actioned,
            "elementAction" to action,
            "elementActionValue" to actionValue
    ))
}
