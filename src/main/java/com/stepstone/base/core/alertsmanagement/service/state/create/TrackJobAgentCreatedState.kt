/*
 * Reads the alert id returned by the server. A non-empty id leads to the state built by
 * CreateAlertState.Factory for that id. A null or empty id skips to the mark-success state.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.create.task.ConnectionCheckerTaskBase
import alerts.tasks.CreateAlertTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import app.response.ApplicationListResponse

class TrackJobAgentCreatedState(
    private val jobAgentCreatedResponse: ApplicationListResponse,
    connectionChecker: SCConnectionChecker,
    private val updateAlertIdInDatabaseStateFactory: CreateAlertState.Factory,
    private val markCreationSuccessfulStateFactory: MarkCreationSuccessfulState.MarkCreationSuccessfulStateFactory
) : ConnectionCheckerTaskBase(connectionChecker) {

    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)

        val receivedAlertId = jobAgentCreatedResponse.data.alertId
        // Both null and "" take the else branch, while "42" is passed on to the factory.
        if (!receivedAlertId.isNullOrEmpty()) {
            stateContext.setState(updateAlertIdInDatabaseStateFactory.create(receivedAlertId))
        } else {
            stateContext.setState(markCreationSuccessfulStateFactory.create())
        }
    }

    /**
     * The factory takes the server response because it exists only after the request completes.
     */
    interface TrackJobAgentCreatedStateFactory {
        fun create(jobAgentCreatedResponse: ApplicationListResponse): TrackJobAgentCreatedState
    }
}
