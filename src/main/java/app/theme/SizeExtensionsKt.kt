/*
 * Extensions that turn a ColorValue into a Compose Color, with opacity replacing any alpha, or
 * that copy it with a new opacity.
 */
package app.theme

import androidx.compose.ui.graphics.Color

fun ColorValue.packColor(): Color {
    return Color(this.hex).copy(alpha = this.opacity)
}
fun ColorValue.withOpacity(opacity: (Float)): ColorValue {
    return ColorValue(this.hex, opacity)
}
