/*
 * Brand color constant used once in CatererBrand's Color2 list.
 */
package app.brands

import app.theme.ColorValue

object OffWhite : ColorValue(0xf9f5fa)
