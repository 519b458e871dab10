/*
 * Holds a menu entry's title, icon token and the callback to invoke.
 */
package app.menu

import app.mirobex.IconToken

data class MenuAction(
        val title: String,
        val iconToken: IconToken,
        val action: () -> Unit
)
