/*
 * Builds RemoteConfigInitializationWorker instances with the injected RemoteConfigInitializer.
 * That class is a singleton, so every worker run polls and drives the same state.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import javax.inject.Inject
import selmenia.WorkerCreator

/**
 * Creates [RemoteConfigInitializationWorker]
 */
class RemoteConfigWorkerFactory @Inject constructor(
        private val remoteConfigInitializer: RemoteConfigInitializer
) : WorkerCreator {

    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
            RemoteConfigInitializationWorker(
                    appContext,
                    params,
                    remoteConfigInitializer)
}
