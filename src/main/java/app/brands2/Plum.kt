/*
 * A ColorOpacity built from one fixed hex value, used throughout Northwind's palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Plum : ColorOpacity(0x933D9B)
