/*
 * A ColorOpacity from a fixed hex value, separate from ColorOpacity.Lavender, which Global imports
 * as Lilac.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Lavender : ColorOpacity(0xD17119)
