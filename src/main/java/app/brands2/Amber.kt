/*
 * A ColorOpacity built from one fixed hex value, used in Tailspin's palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Amber : ColorOpacity(0xF3F3F3)
