/*
 * Turns the context's alert API object into a database alert. It stamps the alert with the stored
 * country and language and with the current time, then hands it to the state built by the injected
 * factory. With no alert API object, nothing is built and no state change happens.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.create.task.CreateAlertPresenter
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.SCDateProvider
import com.stepstone.base.data.mapper.SCAlertMapper
import com.stepstone.base.db.model.Alert
import javax.inject.Inject
import app.repository.PreferencesRepository

class SCCreateNewAlertState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val preferencesRepository: PreferencesRepository,
    private val dateProvider: SCDateProvider,
    private val alertMapper: SCAlertMapper,
    private val createAlertInDatabaseStateFactory: CreateNewAlertStateFactory
) : ConnectionCheckerTaskBase(connectionChecker) {

    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)

        val alertApi = stateContext.alertApi
        // The mapping runs only for a non-null API object, and apply fills the new record before
        // it is passed on.
        val alert = alertApi?.run { alertMapper.mapAlertDb(this) }?.apply {
            countryCode = preferencesRepository.getCountry()
            languageCode = preferencesRepository.getLanguage()
            // The time is read once, so id, creation date and since date all match; a reading of
            // 12345 gives id "LOCAL12345" and both dates 12345.
            val creationTime = dateProvider.currentTimeMillis()
            // Local id derived from the creation time
            alertId = "LOCAL" + creationTime
            creationDate = creationTime
            sinceDate = creationTime
        }

        // A null alert leaves the state unchanged, and this step sets no next state.
        if (alert != null) {
            val presenter = createAlertInDatabaseStateFactory.create(alert)
            stateContext.setState(presenter)
        }
    }

    /**
     * The factory is given the built alert, so each new record gets its own presenter.
     */
    interface CreateNewAlertStateFactory {
        fun create(alert: Alert): CreateAlertPresenter
    }
}
