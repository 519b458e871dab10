package app.alerts.edit

import app.jobalert.AlertChannel
import app.jobalert.AlertFrequency

/**
 * The alert being edited in the edit sheet, and whether a save is running.
 */
data class EditJobAlertState(
    val id: String = "",
    val channel: AlertChannel = AlertChannel.EMAIL,
    val what: String = "",
    val where: String = "",
    val radius: Int = 0,
    val frequency: AlertFrequency = AlertFrequency.NONE,
    val filters: List<String> = emptyList(),
    val isSaving: Boolean = false,
)
