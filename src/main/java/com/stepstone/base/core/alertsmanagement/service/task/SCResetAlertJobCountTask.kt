/*
 * Alert task that holds an alert id for its states and sets the connector they report to. In init
 * it gets the first-state provider through the nested entry point, not by field injection, so the
 * provider is set before execute is called. execute then makes a freshly obtained
 * read-alert-from-database state current, which starts the chain.
 */
package com.stepstone.base.core.alertsmanagement.service.task

import alerts.tasks.AlertTask
import android.content.Context
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.reset.SCReadAlertFromDatabaseState
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject
import javax.inject.Provider
import state.TaskState

class SCResetAlertJobCountTask(
    context: Context,
    val alertId: String,
    connector: AlertWorkerConnector
) : AlertTask<TaskState>(context) {

    @Inject
    lateinit var readFromDatabaseStateProvider: Provider<SCReadAlertFromDatabaseState>

    init {
        this.connector = connector
        this.readFromDatabaseStateProvider =
            DependencyInjector.get(context, ResetAlertJobCountTaskDeps::class.java).provideReadFromDatabaseState()
    }

    override fun execute() {
        // The provider's state type is cast to TaskState so that it fits this task's generic state
        // type.
        setState(readFromDatabaseStateProvider.get() as TaskState)
    }

    /** The application component's entry point for the task's first state. */
    interface ResetAlertJobCountTaskDeps {
        fun provideReadFromDatabaseState(): Provider<SCReadAlertFromDatabaseState>
    }
}
