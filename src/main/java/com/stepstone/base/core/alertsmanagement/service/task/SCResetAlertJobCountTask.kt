package com.stepstone.base.core.alertsmanagement.service.task

import alerts.tasks.AlertTask
import android.content.Context
import com.stepstone.base.core.alertsmanagement.service.AlertWorkerConnector
import javax.inject.Inject
import javax.inject.Provider
import state.TaskState

class SCResetAlertJobCountTask(
    context: Context,
    private val alertId: String,
    connector: AlertWorkerConnector
) : AlertTask<TaskState>(context) {

    init {
        this.connector = connector
    }

    @Inject
    lateinit var readFromDatabaseStateProvider: Provider<Any>

    override fun execute() {
        // The provider must be injected before execute(). Its object is cast to TaskState, so any
        // other type throws ClassCastException here.
        setState(readFromDatabaseStateProvider.get() as TaskState)
    }
}
