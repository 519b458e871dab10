package com.stepstone.base.util

import app.jobalert3.joinToString
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.AlertCriteria
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAlertValueProvider @Inject internal constructor() {

    fun getSectorsText(alert: Alert): String {
        return joinToString(alert.sectors) { sector -> sector.getValue().getFlaggedCriteria() }
    }

    fun getLocationsText(alert: Alert): String {
        return joinLocationsOrDefault(alert.locations, alert.where)
    }

    /**
     * If no location yields text, the free-text alert.where is returned instead.
     */
    private fun joinLocationsOrDefault(locations: Collection<AlertCriteria>, defaultText: String): String {
        val joined = joinToString(locations) { location -> location.getValue().getLocationText() }
        return if (joined.isEmpty()) defaultText else joined
    }
}
