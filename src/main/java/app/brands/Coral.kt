/*
 * Brand color constant used in both GlobalBrand light and dark tokens.
 */
package app.brands

import app.theme.ColorValue

object Coral : ColorValue(0xf56363)
