/*
 * A ColorOpacity built from one fixed hex value, used in Global's light palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Sage : ColorOpacity(0xF5FBFC)
