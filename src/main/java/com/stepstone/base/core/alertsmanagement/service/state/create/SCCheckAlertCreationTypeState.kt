/*
 * Chooses the creation path. If the context already holds an alert API object, it goes to the
 * state that builds a new local alert from it. Otherwise it goes to the state that reloads a
 * stored alert by its local id.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import javax.inject.Inject
import javax.inject.Provider

class SCCheckAlertCreationTypeState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val createNewAlertStateProvider: Provider<SCCreateNewAlertState>,
    private val readLocalAlertFromDatabaseStateProvider: Provider<SCReadLocalAlertFromDatabaseState>
) : ConnectionCheckerTaskBase(connectionChecker) {
    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)
        if (stateContext.hasAlertApi()) {
            stateContext.setState(createNewAlertStateProvider.get())
        } else {
            stateContext.setState(readLocalAlertFromDatabaseStateProvider.get())
        }
    }
}
