package io.ktor.websocket

import java.util.concurrent.CancellationException

/**
 * Sends a [Frame.Close] frame with the given [reason] and flushes the session.
 * Any error while sending or flushing is ignored.
 */
public suspend fun WebSocketSession.close(
    reason: CloseReason = CloseReason(CloseReason.Codes.NORMAL, "")
): Unit = try {
    // Flushing makes sure the close frame is written before this returns. A failure in send or
    // flush is swallowed in the same way.
    send(Frame.Close(reason))
    flush()
} catch (t : Throwable) {
}

/**
 * Closes the session with a reason derived from [cause]: a cancellation closes normally,
 * any other error closes with [CloseReason.Codes.INTERNAL_ERROR].
 */
suspend fun WebSocketSession.closeExceptionally(cause: Throwable) {
    // Only CancellationException closes with NORMAL. Any other cause sends its toString() as the
    // close message.
    val reason = when(cause) {
        is CancellationException -> CloseReason(CloseReason.Codes.NORMAL, "")
        else -> CloseReason(CloseReason.Codes.INTERNAL_ERROR, cause.toString())
    }
    return close(reason)
}
