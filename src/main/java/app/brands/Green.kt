/*
 * Brand color constant filling many Color2 slots in both GlobalBrand themes.
 */
package app.brands

import app.theme.ColorValue

object Green : ColorValue(0x0099b0)
