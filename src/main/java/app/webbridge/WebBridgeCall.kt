/*
 * Tracks one web bridge event and reports each status change back to the web side. Each send
 * method copies the event with a new timestamp and status, encodes it with the codec and passes it
 * to the bridge. One mutex guards every update and read, so they never interleave. Error and
 * success finish the call by running the completion callback, while an acknowledgment leaves the
 * call open.
 */
package app.webbridge

import app.webbridge.event.WebBridgeErrorInfo
import com.stepstone.capability.webviewkit.bridge.bridges.AndroidToWebBridge
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEvent
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventCodec
import com.stepstone.capability.webviewkit.bridge.data.WebBridgeEventStatus
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import java.time.Instant

class WebBridgeCall(
    private val bridge: AndroidToWebBridge,
    private val messageParser: WebBridgeEventCodec,
    private var webBridgeEvent: WebBridgeEvent,
    private val onCallCompleted: () -> Unit
) {

    suspend fun getWebBridgeEvent(): WebBridgeEvent {
        // Reads under the lock, so callers only see the event between whole updates.
        return mutex.withLock { webBridgeEvent }
    }

    private val mutex: Mutex = Mutex()

    private fun createTimestamp() = Instant.now().toString()

    private suspend fun sendEvent(event: WebBridgeEvent) {
        bridge.sendMessageToWeb(messageParser.encodeEvent(event))
    }

    suspend fun sendAck() {

        mutex.withLock {
            // An acknowledgment keeps the existing data and changes only the timestamp and status.
            webBridgeEvent =
                webBridgeEvent.copy(
                    updatedTimestamp = createTimestamp(),
                    status = WebBridgeEventStatus.ACK
                )
            sendEvent(webBridgeEvent)
        }
    }

    suspend fun sendError(error: WebBridgeErrorInfo) {
        mutex.withLock {
            // Replaces any data with the two error fields, storing the code as its string form.
            webBridgeEvent = webBridgeEvent.copy(
                data = mapOf(
                    "errorCode" to JsonPrimitive(error.code.toString()),
                    "errorMessage" to JsonPrimitive(error.message)
                ),
                updatedTimestamp = createTimestamp(),
                status = WebBridgeEventStatus.ERROR
            )
            sendEvent(webBridgeEvent)
            // The callback runs while the mutex is still held, after the send returns.
            onCallCompleted()
        }
    }

    suspend fun sendSuccess(payload: Map<String, JsonElement>? = null) {
        mutex.withLock {
            // A null payload clears the event's data, because the copy always sets data to the
            // argument.
            webBridgeEvent =
                webBridgeEvent.copy(
                    data = payload,
                    updatedTimestamp = createTimestamp(),
                    status = WebBridgeEventStatus.SUCCESS
                )
            sendEvent(webBridgeEvent)
            onCallCompleted()
        }
    }
}
