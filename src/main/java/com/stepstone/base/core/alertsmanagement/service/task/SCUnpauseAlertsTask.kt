package com.stepstone.base.core.alertsmanagement.service.task

import alerts.tasks.AlertTask
import android.content.Context
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import javax.inject.Inject
import javax.inject.Provider
import state.TaskState

class SCUnpauseAlertsTask(
    context: Context,
    private val countryCode: String,
    connector: AlertWorkerConnector
) : AlertTask<TaskState>(context) {

    init {
        this.connector = connector
    }

    @Inject
    lateinit var unpauseAlertsForCountryInDatabaseStateProvider: Provider<Any>

    override fun execute() {
        // Needs field injection before this call. The provided object is cast to TaskState, which
        // throws ClassCastException for any other type.
        setState(unpauseAlertsForCountryInDatabaseStateProvider.get() as TaskState)
    }
}
