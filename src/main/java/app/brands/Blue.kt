/*
 * Brand color constant from a fixed hex value; Overlay reuses its hex.
 */
package app.brands

import app.theme.ColorValue

object Blue : ColorValue(0x7285b7)
