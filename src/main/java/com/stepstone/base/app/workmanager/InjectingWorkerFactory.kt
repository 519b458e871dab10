package com.stepstone.base.app.workmanager

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import javax.inject.Inject
import javax.inject.Provider
import selmenia.WorkerCreator

/**
 * WorkManager's factory for the app's workers: the worker class named by WorkManager is looked up
 * in the one worker map (app.di.WorkerModule) and built by its creator. A class absent from the
 * map gets null, so WorkManager falls back to its default reflective factory.
 */
class InjectingWorkerFactory @Inject constructor(
    private val workerCreators: Map<Class<out ListenableWorker>, @JvmSuppressWildcards Provider<WorkerCreator>>
) : WorkerFactory() {

    override fun createWorker(
        appContext: Context,
        workerClassName: String,
        workerParameters: WorkerParameters
    ): ListenableWorker? =
        workerCreators.entries
            .firstOrNull { it.key.name == workerClassName }
            ?.value?.get()
            ?.createWorker(appContext, workerParameters)
}
