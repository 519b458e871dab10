/*
 * A ColorOpacity built from one fixed hex value, used in Northwind's palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Blush : ColorOpacity(0xF9F5FA)
