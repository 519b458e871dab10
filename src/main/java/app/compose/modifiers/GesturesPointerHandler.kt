package app.compose.modifiers

import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * A [PointerInputEventHandler] that consumes every pointer change in the initial pass,
 * so that the content it is applied to doesn't react to gestures.
 */
object GesturesPointerHandler : PointerInputEventHandler {
    /**
     * Consuming in the Initial pass acts before child content sees the event, so children never
     * react.
     */
    override suspend fun PointerInputScope.invoke() {
        awaitPointerEventScope {
            // This loop never exits; it ends only when the pointerInput coroutine is cancelled.
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)
                event.changes.forEach { pointerInputChange ->
                    pointerInputChange.consume()
                }
            }
        }
    }
}
