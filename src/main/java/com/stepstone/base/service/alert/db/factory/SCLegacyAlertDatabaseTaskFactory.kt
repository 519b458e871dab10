package com.stepstone.base.service.alert.db.factory

import app.db.counts.RowCountResult
import javax.inject.Inject
import app.task.ResultCallback

/**
 * Factory class for tasks which are dealing with legacy alerts.
 */
class SCLegacyAlertDatabaseTaskFactory @Inject constructor() {

    /**
     * Each call builds a new RowCountResult that reports its Int result to the given callback.
     */
    fun createLegacyAlertTask(taskResultListener: ResultCallback<Int>) =
        RowCountResult(taskResultListener)
}
