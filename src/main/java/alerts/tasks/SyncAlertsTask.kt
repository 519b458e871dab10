/*
 * Starts alert synchronisation as a state-driven task with no per-alert data: the init block
 * stores the worker connector and resolves a provider of SCReadFailedAlertsFromDatabaseState,
 * whose instance execute passes to setState.
 */
package alerts.tasks

import android.content.Context
import app.connectivity.ConnectivityAwarePresenter
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.sync.SCReadFailedAlertsFromDatabaseState
import com.stepstone.base.util.context.ApplicationContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Provider
import logging.Logger

class SyncAlertsTask(
        context: Context,
        connector: AlertWorkerConnector
): AlertTask<ConnectivityAwarePresenter>(context) {

    private val syncStateProvider: Provider<SCReadFailedAlertsFromDatabaseState>

    init {
        // The connector must be set here because the base getter throws while it is null; then the
        // lookup runs, and any exception is logged and rethrown as IllegalStateException, failing
        // construction.
        this.connector = connector
        this.syncStateProvider = injectSyncState(context)
    }

    private fun injectSyncState(context: Context): Provider<SCReadFailedAlertsFromDatabaseState> {
        return try {
            // Use dependency injection to get the state from DI graph
            val deps = DependencyInjector.get(ApplicationContextProvider.getCurrentApplication(), SyncAlertsTaskDeps::class.java)
            deps.provideSyncState()
        } catch (e: Exception) {
            Logger.error(e, "Failed to inject dependencies for SCSyncAlertsTask")
            throw IllegalStateException("Failed to inject dependencies", e)
        }
    }

    override fun execute() {
        // The state instance comes from the provider on each execute call.
        setState(syncStateProvider.get())
    }

    /**
     * Dependency injection interface for sync alerts task
     */
    interface SyncAlertsTaskDeps {
        fun provideSyncState(): Provider<SCReadFailedAlertsFromDatabaseState>
    }
}
