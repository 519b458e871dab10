/*
 * Fixed icon sizes in dp, each a singleton subclass holding its value.
 */
package app.ui.style

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class IconSize(val value: Dp) {
    object Thin : IconSize(1.dp)
    object Medium : IconSize(24.dp)
    object Small : IconSize(4.dp)
    object Large : IconSize(72.dp)
}
