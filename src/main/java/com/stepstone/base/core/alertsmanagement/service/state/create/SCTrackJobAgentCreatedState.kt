/*
 * After a job agent is created, picks the alert-creation task's next state from the id in the
 * response: a null or empty id goes straight to SCMarkCreationSuccessfulState, and any other id is
 * passed on to SCUpdateAlertIdInDatabaseState.
 */
package com.stepstone.base.core.alertsmanagement.service.state.create

import alerts.CreateAlertTask
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCEventFactory
import injection.EventBus
import javax.inject.Inject
import response.JobAgentCreatedResponse

internal class SCTrackJobAgentCreatedState(
    private val jobAgentCreatedResponse: JobAgentCreatedResponse,
) : CreateAlertState() {

    @Inject
    lateinit var eventFactory: SCEventFactory

    @Inject
    lateinit var trackerManager: SCTrackerManager

    override fun execute(createAlertTask: CreateAlertTask) {
        super.execute(createAlertTask)
        // Injection happens inside execute, so the @Inject fields are filled only from this call
        // onward.
        EventBus.inject(this)
        val jobAgentOfferId = jobAgentCreatedResponse.data.id
        if (jobAgentOfferId.isNullOrEmpty()) {
            task.changeState(SCMarkCreationSuccessfulState())
        } else {
            task.changeState(SCUpdateAlertIdInDatabaseState(jobAgentOfferId))
        }
    }
}
