/*
 * A ColorOpacity from a fixed hex value, separate from ColorOpacity.Cloud, which the brands import
 * as Onyx.
 */
package app.brands2

import app.ui.style.ColorOpacity

object Cloud : ColorOpacity(0x00263D)
