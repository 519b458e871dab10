package com.stepstone.capability.webviewkit.bridge.data

import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * WebBridgeEvent is a class that encapsulates an event exchanged between the web and the native layers.
 *
 * @property id Unique identifier of the event.
 * @property topic Topic or command the event resolves to or announces.
 * @property data Nullable data payload of the event.
 * @property updatedTimestamp The timestamp of the last update.
 * @property createdTimestamp The timestamp of the creation of the event.
 * @property status The status of the event.
 * @property currentUrl Nullable URL of the current web page from which the event originated.
 */
@Keep
@Serializable
data class WebBridgeEvent(
    val id: String,
    val topic: String,
    val data: Map<String, JsonElement>? = null,
    var updatedTimestamp: String,
    val createdTimestamp: String,
    val status: WebBridgeEventStatus
) {
    /**
     * The prefix of [topic] extracted as the part before the first underscore.
     *
     * This value is derived lazily by splitting [topic] on underscores and taking
     * the first segment.
     */
    val topicPrefix: String by lazy {
        // For "auth_login_done" this is "auth". A topic without an underscore yields the whole
        // topic, and an empty topic yields an empty string.
        topic.split("_").firstOrNull()
            ?: throw IllegalStateException("Invalid topic")
    }

    /**
     * The name of the topic, extracted as the part after the first underscore.
     * Throws an [IllegalStateException] when [topic] contains no underscore.
     */
    val topicName: String by lazy {
        // limit = 2 keeps later underscores, so "auth_login_done" gives "login_done". The check
        // runs on read, not while decoding, so such an event decodes and throws here on each read.
        topic.split("_", limit = 2).getOrNull(1)
            ?: throw IllegalStateException("Invalid topic")
    }

    /**
     * Nullable URL of the current web page from which the event originated.
     */
    var currentUrl: String? = null

    /**
     * Retrieves a string representation of the value associated with the given [key]
     * in the event's [data] map.
     *
     * - If [data] is `null` or the [key] is not present, returns `null`.
     * - If the value is a primitive JSON element, returns its `content` string.
     * - Otherwise, returns the `toString()` representation of the JSON element.
     */
    fun getData(key: String): String? {
        val element = data?.get(key) ?: return null
        // A JSON null is a JsonPrimitive, so an explicit null value returns the text "null", not
        // Kotlin null.
        return if (element is JsonPrimitive) {
            element.content
        } else {
            element.toString()
        }
    }
}
