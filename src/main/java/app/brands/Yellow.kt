/*
 * Brand color constant used in two of JobsieBrand's Color2 slots.
 */
package app.brands

import app.theme.ColorValue

object Yellow : ColorValue(0xfbd245)
