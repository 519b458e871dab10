/*
 * Brand color constant filling three Color2 slots in CwJobsBrand's token.
 */
package app.brands

import app.theme.ColorValue

object Orange : ColorValue(0xf8981d)
