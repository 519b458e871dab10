/*
 * Brand color constant used in both GlobalBrand themes.
 */
package app.brands

import app.theme.ColorValue

object Mist : ColorValue(0xecf4f4)
