package selmenia

import android.content.Context
import androidx.work.WorkerParameters
import androidx.work.c_2

/**
 * Builds one worker from the context and WorkerParameters it is handed.
 */
interface WorkerCreator {
    fun createWorker(
        context: Context,
        workerParameters: WorkerParameters,
    ): c_2
}
