/*
 * WorkManager worker that drives remote config initialization by polling the shared initializer's
 * state. It starts a fetch when none is running and asks for a retry. It keeps retrying while the
 * fetch is in progress and succeeds only once the state is INITIALIZED. A failed fetch resets the
 * state to NOT_INITIALIZED, so the next retry starts another attempt.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import logging.Logger

class RemoteConfigInitializationWorker(
        context: Context,
        workerParams: WorkerParameters,
        private val remoteConfigInitializer: RemoteConfigInitializer,
) : Worker(context, workerParams) {

    override fun doWork(): Result =
            when (remoteConfigInitializer.state) {
                RemoteConfigInitializer.InitializationState.NOT_INITIALIZED -> {
                    Logger.d("RemoteConfigInitializationWorker:doWork:NOT_INITIALIZED")
                    remoteConfigInitializer.startInitialization()
                    // The fetch completes asynchronously, so this run does not wait for it. The
                    // retry checks the outcome later.
                    Result.retry()
                }
                RemoteConfigInitializer.InitializationState.IN_PROGRESS -> {
                    Logger.d("RemoteConfigInitializationWorker:doWork:IN_PROGRESS")
                    Result.retry()
                }
                RemoteConfigInitializer.InitializationState.INITIALIZED -> {
                    Logger.d("RemoteConfigInitializationWorker:doWork:INITIALIZED")
                    Result.success()
                }
            }
}
