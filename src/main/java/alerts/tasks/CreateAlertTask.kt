/*
 * Starts alert creation as a state-driven task: construction stores the worker connector and
 * resolves a provider of SCCheckAlertCreationTypeState, and execute hands the state obtained from
 * it to setState. The task is built either from a local alert id or from a JobAlert, leaving the
 * other null. The JobAlert can be supplied later through updateAlertApi, and hasAlertApi reports
 * whether one is present.
 */
package alerts.tasks

import alerts.JobAlert
import alerts.create.task.ConnectionCheckerTaskBase
import android.content.Context
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.core.alertsmanagement.service.state.create.SCCheckAlertCreationTypeState
import com.stepstone.base.db.model.Alert
import com.stepstone.base.util.context.ApplicationContextProvider
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Provider
import logging.Logger

class CreateAlertTask : AlertTask<ConnectionCheckerTaskBase> {
    var alertApi: JobAlert? = null
        private set
    var alert: Alert? = null
    var localAlertId: String? = null
        private set

    private val createStateProvider: Provider<SCCheckAlertCreationTypeState>

    constructor(context: Context, localAlertId: String, connector: AlertWorkerConnector) : super(context) {
        this.localAlertId = localAlertId
        this.connector = connector
        this.createStateProvider = injectCreateState(context)
    }

    constructor(context: Context, alertApi: JobAlert, connector: AlertWorkerConnector) : super(context) {
        this.alertApi = alertApi
        this.connector = connector
        this.createStateProvider = injectCreateState(context)
    }

    /**
     * Looks the dependencies up through the current application; any failure is logged and
     * rethrown as IllegalStateException, so the constructor fails and no task exists.
     */
    private fun injectCreateState(context: Context): Provider<SCCheckAlertCreationTypeState> {
        return try {
            // Use dependency injection to get the state from DI graph
            val deps = DependencyInjector.get(ApplicationContextProvider.getCurrentApplication(), CreateAlertTaskDeps::class.java)
            deps.provideCreateState()
        } catch (e: Exception) {
            Logger.error(e, "Failed to inject dependencies for SCCreateAlertTask")
            throw IllegalStateException("Failed to inject dependencies", e)
        }
    }

    override fun execute() {
        // The state is taken from the provider here at execute, not at construction.
        setState(createStateProvider.get())
    }

    /**
     * Checks if this task already has the [JobAlert] to be created.
     */
    fun hasAlertApi(): Boolean {
        return this.alertApi != null
    }

    fun updateAlertApi(alertApi: JobAlert) {
        this.alertApi = alertApi
    }

    /**
     * Dependency injection interface for task
     */
    interface CreateAlertTaskDeps {
        fun provideCreateState(): Provider<SCCheckAlertCreationTypeState>
    }
}
