/*
 * Supplies the WorkManager worker creator that builds an AlertWorker. It passes the injected
 * mapper, connector and Gson along with the context and parameters that WorkManager hands in.
 */
package com.stepstone.base.core.alertsmanagement.service.factory

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.gson.Gson
import com.stepstone.base.core.alertsmanagement.service.AlertWorker
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import com.stepstone.base.data.mapper.SCAlertMapper
import javax.inject.Inject
import selmenia.WorkerCreator

class AlertWorkerFactory @Inject constructor(
    private val alertMapper: SCAlertMapper,
    private val connector: AlertWorkerConnector,
    private val gson: Gson
) : WorkerCreator {

    /**
     * A new worker is built on every call, and nothing is cached between calls.
     */
    override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker =
        AlertWorker(appContext, params, alertMapper, connector, gson)
}
