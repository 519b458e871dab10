/*
 * A ColorOpacity built from one fixed hex value, used throughout Fabrikam's palette.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Mint : ColorOpacity(0x02837F)
