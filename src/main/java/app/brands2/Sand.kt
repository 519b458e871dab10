/*
 * A ColorOpacity built from one fixed hex value, used in Tailspin's palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Sand : ColorOpacity(0xF8981D)
