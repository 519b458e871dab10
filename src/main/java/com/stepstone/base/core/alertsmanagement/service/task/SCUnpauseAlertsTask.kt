/*
 * Alert task that carries a country code for its states and sets the connector they report to. In
 * init it gets its state provider through the nested entry point, not by field injection, so the
 * provider is ready before execute is called. execute makes the unpause-alerts-for-country
 * database state current, and that state starts the work.
 */
package com.stepstone.base.core.alertsmanagement.service.task

import alerts.tasks.AlertTask
import android.content.Context
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.unpause.SCUnpauseAlertsForCountryInDatabaseState
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject
import javax.inject.Provider
import state.TaskState

class SCUnpauseAlertsTask(
    context: Context,
    val countryCode: String,
    connector: AlertWorkerConnector
) : AlertTask<TaskState>(context) {

    @Inject
    lateinit var unpauseAlertsForCountryInDatabaseStateProvider: Provider<SCUnpauseAlertsForCountryInDatabaseState>

    init {
        this.connector = connector
        this.unpauseAlertsForCountryInDatabaseStateProvider =
            DependencyInjector.get(context, UnpauseAlertsTaskDeps::class.java).provideUnpauseAlertsForCountryInDatabaseState()
    }

    override fun execute() {
        // The cast matches the provider's state type to the task's TaskState parameter.
        setState(unpauseAlertsForCountryInDatabaseStateProvider.get() as TaskState)
    }

    /** The application component's entry point for the task's state. */
    interface UnpauseAlertsTaskDeps {
        fun provideUnpauseAlertsForCountryInDatabaseState(): Provider<SCUnpauseAlertsForCountryInDatabaseState>
    }
}
