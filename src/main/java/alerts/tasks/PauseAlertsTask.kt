/*
 * Starts pausing of alerts as a state-driven task: construction stores the worker connector and
 * resolves a provider of SCPauseAllAlertsInDatabaseState, and execute hands that state to
 * setState. Unlike the single-alert tasks, it carries no alert id or alert data.
 */
package alerts.tasks

import state.SCBaseState
import android.content.Context
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.pause.SCPauseAllAlertsInDatabaseState
import com.stepstone.base.util.context.ApplicationContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Provider
import logging.Logger

class PauseAlertsTask(
        context: Context,
        connector: AlertWorkerConnector
): AlertTask<SCBaseState>(context) {

    private val pauseStateProvider: Provider<SCPauseAllAlertsInDatabaseState>

    init {
        this.connector = connector
        this.pauseStateProvider = injectPauseState(context)
    }

    /**
     * Any exception during the lookup is logged and rethrown as IllegalStateException, which
     * aborts construction of the task.
     */
    private fun injectPauseState(context: Context): Provider<SCPauseAllAlertsInDatabaseState> {
        return try {
            // Use dependency injection to get the state from DI graph
            val deps = DependencyInjector.get(ApplicationContextProvider.getCurrentApplication(), PauseAlertsTaskDeps::class.java)
            deps.providePauseState()
        } catch (e: Exception) {
            Logger.error(e, "Failed to inject dependencies for SCPauseAlertsTask")
            throw IllegalStateException("Failed to inject dependencies", e)
        }
    }

    override fun execute() {
        // The provider is asked at execute time, not in the constructor.
        setState(pauseStateProvider.get())
    }

    /**
     * Dependency injection interface for pause alerts task
     */
    interface PauseAlertsTaskDeps {
        fun providePauseState(): Provider<SCPauseAllAlertsInDatabaseState>
    }
}
