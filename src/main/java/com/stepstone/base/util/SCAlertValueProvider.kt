/*
 * Turns an alert's sector and location criteria into display text by joining their criterion names
 * with the imported joinToString. Only locations have a fallback: the alert's where text is
 * returned when the joined string is empty.
 */
package com.stepstone.base.util

import app.jobalert3.joinToString
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.AlertCriteria
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAlertValueProvider @Inject internal constructor() {

    fun getSectorsText(alert: Alert): String {
        return alert.sectorCriteria.joinToString { sector -> sector.criterion.name }
    }

    fun getLocationsText(alert: Alert): String {
        return joinLocationsOrDefault(alert.locationCriteria, alert.where)
    }

    private fun joinLocationsOrDefault(locations: Collection<AlertCriteria>, defaultText: String): String {
        val joined = locations.joinToString { location -> location.criterion.name }
        return if (joined.isEmpty()) defaultText else joined
    }
}
