package mappers

import alertmodel.AlertModel
import app.jobalert.AlertChannel
import app.jobalert.JobAlert

/**
 * Turns stored push alerts into the items of the Push tab, in the same order.
 */
fun mapToAlertItems(notifications: List<AlertModel>): List<JobAlert> = notifications.map {
    JobAlert(
        id = it.id,
        type = AlertChannel.PUSH,
        what = it.name,
        where = it.location,
        radius = it.radius,
        filters = it.filters,
        frequency = it.frequency,
    )
}
