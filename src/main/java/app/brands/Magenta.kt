/*
 * Brand color constant filling several Color2 slots in CwJobsBrand's token.
 */
package app.brands

import app.theme.ColorValue

object Magenta : ColorValue(0xd17119)
