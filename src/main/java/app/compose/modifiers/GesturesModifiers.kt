/*
 * Returns the modifier unchanged when gestures are enabled, and otherwise adds a handler that
 * consumes every pointer change.
 */
package app.compose.modifiers

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

fun Modifier.gesturesEnabled(gesturesEnabled: Boolean): Modifier = if (gesturesEnabled) {
    this
} else {
    this.pointerInput(Unit, GesturesPointerHandler)
}
