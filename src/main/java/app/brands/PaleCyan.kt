/*
 * Brand color constant used once in JobsieBrand's Color2 list.
 */
package app.brands

import app.theme.ColorValue

object PaleCyan : ColorValue(0xf3f9f9)
