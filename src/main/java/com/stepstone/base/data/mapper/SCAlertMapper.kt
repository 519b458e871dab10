/*
 * Converts job alerts between the API JobAlert, the db Alert and SCAlertModel. mapAlertDb builds a
 * new Alert from the API, and updateAlert writes API values into an existing Alert in place.
 * mapAlertDbToApi goes from db to model to API. The what field passes through SCAutoSuggestMapper
 * in each direction. The three API criteria tiers are merged into one set, so tier membership is
 * not kept on the db side.
 */
package com.stepstone.base.data.mapper

import alerts.JobAlert
import com.stepstone.base.db.model.Alert
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.AlertFrequency
import com.stepstone.base.domain.model.SCAlertModel
import com.stepstone.base.domain.model.SearchCriteriaModel
import app.savedjobs.frequencyName
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCAlertMapper @Inject constructor(
        private val autoSuggestMapper: SCAutoSuggestMapper
) {

    fun mapAlertDb(alertApi: JobAlert) =
            Alert(
                    autoSuggestMapper.toEntity(alertApi.what),
                    alertApi.where,
                    alertApi.radius,
                    alertApi.sinceDate,
                    mutableSetOf<AlertCriteria>().apply {
                        // orEmpty makes a missing tier add nothing. Because the target is a set,
                        // criteria repeated across tiers are stored once, as judged by
                        // AlertCriteria equality.
                        addAll(alertApi.primaryCriteria.orEmpty())
                        addAll(alertApi.secondaryCriteria.orEmpty())
                        addAll(alertApi.tertiaryCriteria.orEmpty())
                    },
                    alertApi.frequency.toFrequency(),
                    alertApi.isActive
            )

    /**
     * Only these exact strings are recognised. Null, or any other spelling such as "once_a_day",
     * gives a null frequency.
     */
    private fun String?.toFrequency() = when (this) {
        "ONCE_A_DAY" -> AlertFrequency.ONCE_A_DAY
        "TWICE_A_DAY" -> AlertFrequency.TWICE_A_DAY
        "INSTANTLY" -> AlertFrequency.INSTANTLY
        else -> null
    }

    /**
     * The db Alert is first turned into an SCAlertModel and then into a JobAlert. Fields absent
     * from either step, such as alertId and countryCode, do not reach the API object.
     */
    fun mapAlertDbToApi(alertDbModel: Alert): JobAlert =
            mapAlertModel(alertDbModel).let {
                mapAlertApi(it)
            }

    /**
     * A null source sends a null tracking parameter.
     */
    fun mapAlertApi(alertModel: SCAlertModel) =
            JobAlert(
                    alertModel.searchCriteriaModel,
                    frequencyName(alertModel.frequency),
                    alertModel.isActive,
                    alertModel.languageCode,
                    alertModel.email,
                    alertModel.source?.trackingParam,
                    alertModel.signUpToNewsletter
            )

    /**
     * email, source and signUpToNewsletter are not set here, so an alert coming from
     * mapAlertDbToApi carries SCAlertModel's default values for them.
     */
    fun mapAlertModel(alert: Alert): SCAlertModel =
            SCAlertModel(
                    alertId = alert.alertId,
                    searchCriteriaModel = SearchCriteriaModel(
                            what = autoSuggestMapper.toModel(alert.what),
                            where = alert.where,
                            radius = alert.radius,
                            sinceDate = alert.sinceDate,
                            criteria = alert.criteria
                    ),
                    frequency = alert.frequency,
                    isActive = alert.isActive,
                    countryCode = alert.countryCode,
                    languageCode = alert.languageCode
            )

    /**
     * The criteria are rebuilt from the API tiers and replace the stored set rather than being
     * merged into it. Null tiers are skipped, the same as orEmpty in mapAlertDb.
     */
    fun updateAlert(alert: Alert, alertApi: JobAlert): Alert {
        val newCriteria = mutableSetOf<AlertCriteria>().apply {
            alertApi.primaryCriteria?.let { addAll(it) }
            alertApi.secondaryCriteria?.let { addAll(it) }
            alertApi.tertiaryCriteria?.let { addAll(it) }
        }
        // The same instance is mutated and returned. alertId, countryCode and languageCode are
        // left untouched, so the row keeps its identity.
        return alert.apply {
            what = autoSuggestMapper.toEntity(alertApi.what)
            where = alertApi.where
            radius = alertApi.radius
            sinceDate = alertApi.sinceDate
            criteria = newCriteria
            frequency = alertApi.frequency.toFrequency()
            isActive = alertApi.isActive
        }

    }
}
