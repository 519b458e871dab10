/*
 * One saved job search: what and where, the radius, and a delivery channel, with filters empty and
 * frequency NONE unless set.
 */
package app.jobalert

import kotlin.collections.emptyList

data class JobAlert(
    val id: String,
    val type: AlertChannel,
    val what: String,
    val where: String,
    val radius: Int,
    val filters: List<String> = emptyList(),
    val frequency: AlertFrequency = AlertFrequency.NONE,
)
