/*
 * Hands out the initializer's background tasks on demand, with one getter per task type, each
 * backed by its own injected Provider. createTracedTask wraps a task with a trace object taken
 * from a further Provider, so callers get a timed task ready to run.
 */
package com.stepstone.base.common.initializer.executor.factory

import com.stepstone.base.common.initializer.state.task.alerts.SCUpdateAlertsInProgressInDatabaseTask
import com.stepstone.base.common.initializer.state.task.filters.SCRequestFiltersTask
import com.stepstone.base.common.initializer.state.task.gcm.SCRegisterToFcmTask
import com.stepstone.base.common.initializer.state.task.locations.SCRequestLocationsTask
import com.stepstone.base.common.initializer.state.task.onboarding.SCCheckOnboardingVisibilityTask
import com.stepstone.base.common.initializer.state.task.sectors.SCRequestSectorsTask
import com.stepstone.base.common.initializer.state.task.user.SCUserDataSynchronisationTask
import com.stepstone.base.util.firebaseperformance.SCIndividualTaskInitializationTrace
import javax.inject.Inject
import javax.inject.Provider
import app.initializer.IndividualTask
import task.TracedTask

class SCInitializerAsynchronousTaskFactory @Inject constructor(
    private val registerToFcmTaskProvider: Provider<SCRegisterToFcmTask>,
    private val updateAlertsTaskProvider: Provider<SCUpdateAlertsInProgressInDatabaseTask>,
    private val requestSectorsTaskProvider: Provider<SCRequestSectorsTask>,
    private val requestLocationsTaskProvider: Provider<SCRequestLocationsTask>,
    private val requestFiltersTaskProvider: Provider<SCRequestFiltersTask>,
    private val onboardingCheckTaskProvider: Provider<SCCheckOnboardingVisibilityTask>,
    private val userDataSyncTaskProvider: Provider<SCUserDataSynchronisationTask>,
    private val traceProvider: Provider<SCIndividualTaskInitializationTrace>
) {
    /**
     * Each getter returns whatever its Provider supplies on that call; whether repeated calls
     * yield new instances depends on how the task type is bound.
     */
    fun getRegisterToFcmTask() = registerToFcmTaskProvider.get()

    fun getUpdateAlertsTask() = updateAlertsTaskProvider.get()

    fun getUserDataSyncTask() = userDataSyncTaskProvider.get()

    fun getOnboardingCheckTask() = onboardingCheckTaskProvider.get()

    fun getRequestSectorsTask() = requestSectorsTaskProvider.get()

    fun getRequestFiltersTask() = requestFiltersTaskProvider.get()

    /**
     * Builds a TracedTask around firstTask with a trace from traceProvider, and names the trace
     * with traceName before returning it. The name is set after construction, so the task is only
     * complete when this method returns.
     */
    fun createTracedTask(firstTask: IndividualTask, traceName: String): TracedTask {
        val trace = traceProvider.get()
        val tracedTask = TracedTask(trace, firstTask)
        tracedTask.setTraceName(traceName)
        return tracedTask
    }
}
