/*
 * Holds one menu entry's label, optional leading icon and enabled flag, compared by value.
 */
package app.mirobex

data class DropdownMenuItemToken(
    val label: String,
    val leadingIcon: IconToken?,
    val enabled: Boolean
)
