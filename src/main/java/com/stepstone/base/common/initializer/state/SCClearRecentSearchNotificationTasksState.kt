/*
 * Cancels any scheduled recent-search notification tasks and then moves on to the parallel task
 * state.
 */
package com.stepstone.base.common.initializer.state

import com.stepstone.base.common.initializer.SCApplicationInitializerExecutor
import com.stepstone.base.util.scheduler.recentsearch.SCRecentSearchNotificationTaskScheduler
import javax.inject.Inject
import javax.inject.Provider

class SCClearRecentSearchNotificationTasksState @Inject constructor(
    private val recentSearchNotificationTaskScheduler: SCRecentSearchNotificationTaskScheduler,
    private val executeParallelTasksStateProvider: Provider<SCExecuteParallelTasksState>
) : SCAbstractInitializerState() {

    override fun enter(applicationInitializer: SCApplicationInitializerExecutor) {
        // super.enter runs before the inherited stateContext is read below, and the cancellation
        // call returns before the transition is requested.
        super.enter(applicationInitializer)
        recentSearchNotificationTaskScheduler.cancelScheduledTasks()
        stateContext.transitionTo(executeParallelTasksStateProvider.get())
    }
}
