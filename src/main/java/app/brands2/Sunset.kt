/*
 * A ColorOpacity built from one fixed hex value, used in Fabrikam's palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Sunset : ColorOpacity(0xFBD245)
