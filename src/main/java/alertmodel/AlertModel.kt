package alertmodel

import app.jobalert.AlertFrequency

/**
 * A push alert as the Alerts tab lists it.
 */
data class AlertModel(
    val id: String,
    val name: String,
    val location: String,
    val radius: Int,
    val filters: List<String>,
    val isActive: Boolean,
    val countryCode: String,
    val numberOfNewJobs: Int,
    val frequency: AlertFrequency,
) {
    /** An alert needs an id and a what or a where to be shown. */
    fun isValid(): Boolean = id.isNotBlank() && (name.isNotBlank() || location.isNotBlank())
}
