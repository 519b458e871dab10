package com.stepstone.feature.alerts.data.mapper

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper
import com.stepstone.base.db.model.DatabaseAlert
import app.solremex.PushAlert
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class AlertListMapper @Inject constructor(
    private val searchCriteriaMapper: SCSearchCriteriaMapper
) {

    fun mapToAlert(dbAlert: DatabaseAlert): PushAlert = PushAlert(
        uuid = dbAlert.alertId,
        searchParams = searchCriteriaMapper.toSearchModel(dbAlert),
        countryCode = dbAlert.countryCode,
        newJobsCount = dbAlert.newJobs,
        isPaused = dbAlert.isPaused || !dbAlert.isActive,
        frequency = dbAlert.frequency
    )
}
