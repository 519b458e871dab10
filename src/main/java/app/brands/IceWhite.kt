/*
 * Brand color constant used only by GlobalBrand's light token, in two slots.
 */
package app.brands

import app.theme.ColorValue

object IceWhite : ColorValue(0xf5fbfc)
