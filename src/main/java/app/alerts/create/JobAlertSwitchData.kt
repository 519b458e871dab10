/*
 * Immutable input for JobAlertSwitch: the title and whether the switch shows as checked.
 */
package app.alerts.create

data class JobAlertSwitchData(
    val switchTitle: String,
    val isOn: Boolean
)
