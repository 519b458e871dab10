/*
 * Brand color constant used in two of JobsieBrand's Color2 slots.
 */
package app.brands

import app.theme.ColorValue

object Navy : ColorValue(0x00263d)
