/*
 * Brand color constant used once in CwJobsBrand's Color2 list.
 */
package app.brands

import app.theme.ColorValue

object LightGrey : ColorValue(0xf3f3f3)
