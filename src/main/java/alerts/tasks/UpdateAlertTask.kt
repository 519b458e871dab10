/*
 * Starts an alert update as a state-driven task: it keeps the alert id and the given JobAlert,
 * stores the worker connector, and resolves a provider of SCReadAlertFromDatabaseState, whose
 * instance execute passes to setState. The alert field starts null and is public and writable.
 */
package alerts.tasks

import alerts.JobAlert
import android.content.Context
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.update.SCReadAlertFromDatabaseState
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.context.ApplicationContextProvider
import connection.ConnectionAwareTask
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Provider
import logging.Logger

class UpdateAlertTask(
    context: Context,
    val alertId: String,
    val alertApi: JobAlert,
    connector: AlertWorkerConnector
) : AlertTask<ConnectionAwareTask>(context) {

    var alert: Alert? = null

    private val readStateProvider: Provider<SCReadAlertFromDatabaseState>

    init {
        this.connector = connector
        this.readStateProvider = injectReadState()
    }

    /**
     * Dependencies are found through the current application; on any exception the error is logged
     * and an IllegalStateException is thrown, so no task is built.
     */
    private fun injectReadState(): Provider<SCReadAlertFromDatabaseState> {
        return try {
            // Use dependency injection to get the state from DI graph
            val deps = DependencyInjector.get(ApplicationContextProvider.getCurrentApplication(), UpdateAlertTaskDeps::class.java)
            deps.provideReadState()
        } catch (e: Exception) {
            Logger.error(e, "Failed to inject dependencies for SCUpdateAlertTask")
            throw IllegalStateException("Failed to inject dependencies", e)
        }
    }

    override fun execute() {
        // Getting the state from the provider is deferred until execute.
        setState(readStateProvider.get())
    }

    /**
     * Dependency injection interface for update alert task
     */
    interface UpdateAlertTaskDeps {
        fun provideReadState(): Provider<SCReadAlertFromDatabaseState>
    }
}
