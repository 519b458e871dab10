/*
 * Brand color constant shared by both GlobalBrand themes, light and dark.
 */
package app.brands

import app.theme.ColorValue

object DarkBlue : ColorValue(0x0c2577)
