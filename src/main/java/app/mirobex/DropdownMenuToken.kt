package app.mirobex

import app.theme.Spacing

/**
 * leadingIconToken is the icon an item without its own shows when showLeadingIconWithChecked is
 * set; verticalSpacing pads each item above and below.
 */
data class DropdownMenuToken(
    val leadingIconToken: IconToken,
    val verticalSpacing: Spacing,
    val showLeadingIconWithChecked: Boolean,
)
