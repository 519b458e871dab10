/*
 * kotlinx.serialization serializer that writes WebBridgeEventStatus as its plain string value and
 * reads it back by matching that string against the enum constants. The descriptor declares a
 * primitive string, so the status appears as a bare string in the encoded output.
 */
package app.webbridge.event

import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventStatus
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

class WebBridgeEventStatusSerializer : KSerializer<WebBridgeEventStatus> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("EventStatus", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): WebBridgeEventStatus {
        val value = decoder.decodeString()
        // The match is an exact, case-sensitive comparison over the constants in declaration
        // order. An unmatched string throws IllegalStateException through error(), which aborts
        // the whole decode.
        return WebBridgeEventStatus.values().find { status ->
            status.value == value
        } ?: error("Unsupported status")
    }

    override fun serialize(encoder: Encoder, value: WebBridgeEventStatus) {
        encoder.encodeString(value.value)
    }
}
