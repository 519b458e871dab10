/*
 * Runs filter load and refresh tasks one after another on a single background thread. Requests
 * come through the binder, which refreshFilters also uses, and pass through enqueueTask. That
 * method drops a task whose class is already queued. The head of the list is the running task, and
 * the rest wait. When a task reports back through onTaskFinished, it is removed and the next head
 * is started, or the sync service is stopped once the list is empty. Both methods guard the list
 * with the service's monitor.
 */
package com.stepstone.feature.filters.service

import android.content.Intent
import android.os.Binder
import com.stepstone.feature.filters.service.filters.state.load.SCFetchFiltersFromDatabaseState
import com.stepstone.feature.filters.service.filters.state.refresh.SCRequestFiltersState
import dagger.hilt.android.AndroidEntryPoint
import filters.state.AbstractFiltersState
import filters.state.LoadFiltersState
import filters.state.RefreshFiltersState
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Provider
import logging.Logger

/**
 * Service responsible for synchronizing filter model database.
 *
 * Keeps tasks in a queue, so only one task is performed at any given moment.
 *
 * @see AbstractFiltersState
 */
@AndroidEntryPoint
class SCFiltersService : Hilt_SCFiltersService() {

    private var executorService: ExecutorService = Executors.newSingleThreadExecutor()

    private val tasks = mutableListOf<AbstractFiltersState<*>>()

    @Inject
    lateinit var fetchFiltersFromDatabaseStateProvider: Provider<SCFetchFiltersFromDatabaseState>

    @Inject
    lateinit var requestFiltersStateProvider: Provider<SCRequestFiltersState>

    val binder: FiltersBinder by lazy { FiltersBinder() }

    override fun isAppInBackground(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // shutdown lets already submitted work finish but rejects new submissions.
        executorService.shutdown()
    }

    fun refreshFilters() {
        binder.requestFilters()
    }

    override fun onBind(intent: Intent): FiltersBinder {
        return binder
    }

    inner class FiltersBinder : Binder() {

        fun fetchFilters() {
            enqueueTask(LoadFiltersState(this@SCFiltersService, fetchFiltersFromDatabaseStateProvider))
        }

        fun requestFilters() {
            enqueueTask(RefreshFiltersState(this@SCFiltersService, requestFiltersStateProvider))
        }
    }

    private fun enqueueTask(task: AbstractFiltersState<*>) {
        synchronized(this) {
            if (canEnqueue(task)) {
                Logger.log("Number of filters tasks currently in queue: %s. Adding task: %s", tasks.size, task)
                tasks.add(task)
                // Only a task that becomes the sole entry starts here; later ones wait until
                // onTaskFinished reaches them.
                if (tasks.size == 1) {
                    startTask(task)
                }
            } else {
                Logger.log("Filters task: %s skipped.", task)
            }
        }
    }

    private fun startTask(task: AbstractFiltersState<*>) {
        startSyncService(this, Intent(this, SCFiltersService::class.java), "synchronizeFilters")
        executorService.submit {
            task.execute()
        }
    }

    // a task is accepted when the queue is empty, otherwise only if no queued task
    // has the same type and the new task is ready
    private fun canEnqueue(newTask: AbstractFiltersState<*>) = if (tasks.isEmpty()) {
        true
    } else {
        // An empty queue accepts a task without checking isReady. Otherwise, while a refresh is
        // queued, another refresh is skipped even if ready, and a load is accepted only if it is
        // ready.
        tasks
                .none { task -> task::class == newTask::class } && newTask.isReady()
    }

    fun onTaskFinished(filtersTask: AbstractFiltersState<*>) {
        synchronized(this) {
            tasks.remove(filtersTask)
            Logger.log("Number of filters tasks currently in queue: %s. Task finished: %s", tasks.size, filtersTask)
            // An empty queue stops the sync service. Otherwise the new head is started, which also
            // calls startSyncService again.
            if (tasks.isEmpty()) {
                stopSyncService()
            } else {
                startTask(tasks.first())
            }
        }
    }
}
