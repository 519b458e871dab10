package com.stepstone.capability.webviewkit.bridge.data

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import app.webbridge.event.WebBridgeEventStatusSerializer

/**
 * Utility class that provides mechanisms for encoding and decoding WebBridgeEvents.
 */
class WebBridgeEventCodec {

    /**
     * Lazily initialized JSON instance.
     *
     * Configured with a dedicated [SerializersModule] that provides contextual
     * serialization for [WebBridgeEventStatus], and enables default-value encoding
     * and lenient handling of unknown keys (`ignoreUnknownKeys`).
     */
    private val jsonLazy = lazy { createJson() }

    /**
     * Provides access to the lazily initialized [Json] instance configured
     * via [createJson] with all \[WebBridgeEvent\]-specific serializers
     * (including the contextual [WebBridgeEventStatusSerializer]).
     */
    private fun getJson(): Json = jsonLazy.value

    /**
     * Factory function that creates a properly configured [Json] instance.
     *
     * The instance has:
     * - a [SerializersModule] that contextually registers
     *   [WebBridgeEventStatusSerializer] for [WebBridgeEventStatus],
     * - `encodeDefaults = true` so that default values are always serialized,
     * - `ignoreUnknownKeys = true` to avoid failing on unexpected payload fields.
     */
    private fun createJson(): Json = Json {
        // Reached only through jsonLazy, whose default synchronized mode builds one Json per codec
        // even when threads race on first use.
        configureJson(this)
    }

    /**
     * Applies the desired serialization configuration to an existing [JsonBuilder].
     */
    private fun configureJson(builder: JsonBuilder) {
        val module = SerializersModule {
            contextual(WebBridgeEventStatus::class, WebBridgeEventStatusSerializer())
        }

        builder.serializersModule = module
        // Defaulted properties are still written, so an event without payload encodes "data":null
        // and an unset currentUrl encodes "currentUrl":null.
        builder.encodeDefaults = true
        // Extra fields from the page are skipped, but a missing required field such as id or
        // status, or malformed JSON, still makes decodeEvent throw.
        builder.ignoreUnknownKeys = true
    }

    /**
     * Decodes incoming JSON data to a WebBridgeEvent object.
     *
     * @param jsonMessage The incoming JSON message as String.
     * @return Decoded WebBridgeEvent object.
     */
    fun decodeEvent(jsonMessage: String) = getJson().decodeFromString<WebBridgeEvent>(jsonMessage)

    /**
     * Encodes a WebBridgeEvent to a JSON String.
     *
     * @param message The WebBridgeEvent to be encoded.
     * @return JSON String representation of the WebBridgeEvent.
     */
    fun encodeEvent(message: WebBridgeEvent) = getJson().encodeToString(WebBridgeEvent.serializer(), message)
}
