/*
 * A ColorOpacity from one fixed hex value; Mist takes its color from Ivory.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Ivory : ColorOpacity(0x7285B7)
