/*
 * A ColorOpacity built from one fixed hex value, used once in Fabrikam's palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Pearl : ColorOpacity(0xF3F9F9)
