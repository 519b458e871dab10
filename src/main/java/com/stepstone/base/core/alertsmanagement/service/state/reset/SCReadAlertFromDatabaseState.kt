/*
 * Opens the chain of reset states. On attach, it asks the database task factory to read the task's
 * alert by id, with this state as the callback. A successful read moves the task to the device
 * registration state. A failed read moves it to the error state. Each next state is taken fresh
 * from its provider.
 */
package com.stepstone.base.core.alertsmanagement.service.state.reset

import com.stepstone.base.core.alertsmanagement.service.task.SCResetAlertJobCountTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.state.ErrorHandlingPresenter
import javax.inject.Inject
import javax.inject.Provider
import app.task.ResultCallback
import com.stepstone.base.core.alertsmanagement.service.db.factory.SCAlertDatabaseTaskFactory
import com.stepstone.base.db.model.Alert

/** First reset state: the alert must be stored locally before its count is reset. */
class SCReadAlertFromDatabaseState @Inject constructor(
        connectionChecker: SCConnectionChecker,
        private val alertDatabaseTaskFactory: SCAlertDatabaseTaskFactory,
        private val registerDeviceIfNeededStateProvider: Provider<SCRegisterDeviceIfNeededState>,
        private val resetErrorStateProvider: Provider<SCResetErrorState>
) : ErrorHandlingPresenter<SCResetAlertJobCountTask>(connectionChecker), ResultCallback<Alert> {

    override fun attach(stateContext: SCResetAlertJobCountTask) {
        super.attach(stateContext)
        alertDatabaseTaskFactory.createGetByIdTask(this, stateContext.alertId).execute()
    }

    override fun onSuccess(result: Alert) {
        stateContext.setState(registerDeviceIfNeededStateProvider.get())
    }

    override fun onError(exception: Throwable) {
        // super.onError runs before the state change, so the presenter's own error handling
        // happens while this state is still attached.
        super.onError(exception)
        stateContext.setState(resetErrorStateProvider.get())
    }
}
