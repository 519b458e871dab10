/*
 * Brand color constant filling several Color2 slots in JobsieBrand's token.
 */
package app.brands

import app.theme.ColorValue

object Teal : ColorValue(0x02837f)
