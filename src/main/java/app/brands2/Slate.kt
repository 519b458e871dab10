/*
 * A ColorOpacity built from one fixed hex value, used in both Global palettes.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Slate : ColorOpacity(0x0C2577)
