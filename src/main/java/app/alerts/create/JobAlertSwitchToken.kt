/*
 * Holds the switch styling for JobAlertSwitch; the default reads the theme background when
 * constructed and uses Spacing0 horizontally and Spacing4 vertically.
 */
package app.alerts.create

import app.mirobex.SwitchToken
import app.resources.ThemeManager
import app.theme.Spacing as Spacing2

data class JobAlertSwitchToken(
    val switchToken: SwitchToken = SwitchToken(
        backgroundColor = ThemeManager.getTheme().colors.background,
        paddingHorizontal = Spacing2.Spacing0,
        paddingVertical = Spacing2.Spacing4
    )
)
