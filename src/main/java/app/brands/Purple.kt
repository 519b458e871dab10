/*
 * Brand color constant filling several Color2 slots in CatererBrand's token.
 */
package app.brands

import app.theme.ColorValue

object Purple : ColorValue(0x933d9b)
