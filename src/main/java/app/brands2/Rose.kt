/*
 * A ColorOpacity built from one fixed hex value, used in both Global palettes.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Rose : ColorOpacity(0xECF4F4)
