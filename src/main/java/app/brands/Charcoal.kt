/*
 * Brand color constant; CatererBrand passes it to two adjacent Color2 slots.
 */
package app.brands

import app.theme.ColorValue

object Charcoal : ColorValue(0x333333)
