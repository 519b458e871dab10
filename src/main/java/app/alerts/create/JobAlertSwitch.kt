/*
 * Renders a titled job-alert switch: the title and checked state come from JobAlertSwitchData, the
 * styling comes from the token, and each toggle is passed to onCheckedChanged.
 */
package app.alerts.create

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mirobex.Switch

@Composable
fun JobAlertSwitch(
    modifier: Modifier = Modifier,
    token: JobAlertSwitchToken = JobAlertSwitchToken(),
    data: JobAlertSwitchData,
    onCheckedChanged: (isChecked: Boolean) -> Unit
) {
    Switch(
        title = data.switchTitle,
        checked = data.isOn,
        token = token.switchToken,
        checkedCallback = { onCheckedChanged(it) },
        modifier = modifier
    )
}
