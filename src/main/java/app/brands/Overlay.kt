/*
 * Reuses Blue's hex value with an extra 0.16f argument, so changing Blue also changes Overlay.
 */
package app.brands

import app.theme.ColorValue

object Overlay : ColorValue(Blue.hex, 0.16f)
