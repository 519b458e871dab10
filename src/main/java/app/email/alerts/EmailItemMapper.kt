/*
 * Turns stored email alert records into JobAlert items tagged with the email channel, replacing a
 * null what or where with an empty string.
 */
package app.email.alerts

import app.jobalert.AlertChannel
import app.jobalert.JobAlert
import emailalerts.EmailAlertRecord

internal fun List<EmailAlertRecord>.mapToEmailItems(): List<JobAlert> =
    map { record ->
        JobAlert(
            id = record.id,
            what = record.what.orEmpty(),
            where = record.where.orEmpty(),
            radius = record.radius,
            type = AlertChannel.EMAIL
        )
    }
