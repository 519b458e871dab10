/*
 * Starts alert deletion as a state-driven task for the alert with the given id: the init block
 * stores the worker connector and resolves a provider of SCCancelAlertNotificationsState, and
 * execute passes that state to setState. The alert field starts null and is public and writable.
 */
package alerts.tasks

import android.content.Context
import app.presenter2.ConnectionAwarePresenter
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.delete.SCCancelAlertNotificationsState
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.context.ApplicationContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Provider
import logging.Logger

class DeleteAlertTask(
    context: Context,
    val alertId: String,
    connector: AlertWorkerConnector
): AlertTask<ConnectionAwarePresenter>(context) {
    var alert: Alert? = null

    private val deleteStateProvider: Provider<SCCancelAlertNotificationsState>

    /**
     * The connector is set first, because the base getter throws while it is unset; if the
     * dependency lookup then throws, the error is logged and rethrown as IllegalStateException and
     * construction fails.
     */
    init {
        this.connector = connector
        this.deleteStateProvider = injectDeleteState(context)
    }

    private fun injectDeleteState(context: Context): Provider<SCCancelAlertNotificationsState> {
        return try {
            // Use dependency injection to get the state from DI graph
            val deps = DependencyInjector.get(ApplicationContextProvider.getCurrentApplication(), DeleteAlertTaskDeps::class.java)
            deps.provideDeleteState()
        } catch (e: Exception) {
            Logger.error(e, "Failed to inject dependencies for SCDeleteAlertTask")
            throw IllegalStateException("Failed to inject dependencies", e)
        }
    }

    override fun execute() {
        // Each call asks the provider again rather than reusing a stored state.
        setState(deleteStateProvider.get())
    }

    /**
     * Dependency injection interface for delete alert task
     */
    interface DeleteAlertTaskDeps {
        fun provideDeleteState(): Provider<SCCancelAlertNotificationsState>
    }
}
