/*
 * A ColorOpacity built from one fixed hex value, used in both Global palettes.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Sky : ColorOpacity(0x0099B0)
