/*
 * Turns a stored alert row into a PushAlert: the search criteria come from the injected mapper and
 * the other fields are copied across.
 */
package com.stepstone.feature.alerts.data.mapper

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.Alert
import app.solremex.PushAlert
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AlertListMapper @Inject constructor(
    private val searchCriteriaMapper: SCSearchCriteriaMapper
) {

    /**
     * An alert counts as inactive or paused when either flag says so: paused=true with active=true
     * gives true, and paused=false with active=false also gives true.
     */
    fun mapToAlert(dbAlert: Alert): PushAlert = PushAlert(
        id = dbAlert.alertId,
        searchCriteriaModel = searchCriteriaMapper.toSearchModel(dbAlert),
        countryCode = dbAlert.countryCode,
        newJobsCount = dbAlert.newJobs,
        isInactiveOrPaused = dbAlert.isPaused || !dbAlert.isActive,
        frequency = dbAlert.frequency
    )
}
