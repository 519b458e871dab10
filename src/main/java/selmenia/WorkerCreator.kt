/*
 * Factory that builds a WorkManager ListenableWorker from a context and its worker parameters.
 */
package selmenia

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.ListenableWorker

interface WorkerCreator {
    fun createWorker(
        context: Context,
        workerParameters: WorkerParameters,
    ): ListenableWorker
}
