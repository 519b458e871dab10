/*
 * Builds and dispatches analytics link events for job alert creation: one event for the
 * alert-created component becoming visible, and one trigger event each for email and push alert
 * creation. Each method switches to the screen's primaryAction context combined with
 * NonCancellable. It then assembles an event through the tealium3 builder chain and hands it to
 * the injected EventDispatcher. Slots these events have no real value for are filled with one
 * shared placeholder.
 */
package com.stepstone.search.alerts.create.usecase

import app.screen.ScreenComponents
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import javax.inject.Inject
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import tealium3.linkEvent
import tealium3.withComponentId
import tealium3.withData
import tealium3.withElementAction
import tealium3.withEventNames
import tealium3.withState

class CreateJobAlertTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val dispatchers: ScreenComponents
) {

    /**
     * Placeholder written into the state, element-action value and event-name slots; all three
     * methods share it.
     */
    private val fieldNoValue = "noValue"

    // Tracking runs as NonCancellable so the event is sent even if the caller is cancelled
    suspend fun trackAlertCreatedView(source: String) = withContext(dispatchers.primaryAction + NonCancellable) {
        // Only the Adobe tracker receives this event. The same source string is sent under both
        // the push and job-agent source keys, so callers cannot set them separately.
        linkEvent(
            linkName = "componentVisible",
            supportedTrackers = setOf(TrackingProvider.adobe)
        )
            .withComponentId("notificationSubscriber")
            .withState(fieldNoValue)
            .withElementAction("component", "visible", fieldNoValue)
            .withEventNames(listOf(fieldNoValue))
            .withData("pushSource", source)
            .withData("jobAgentSource", source)
            .let { trackingEnvironment.dispatch(it) }
    }

    /**
     * Both arguments are plain strings, so a swapped call still compiles; jobAgentId and
     * jobAgentSource land under their matching data keys only when passed in this order.
     */
    suspend fun trackEmailAlertCreated(
        jobAgentSource: String,
        jobAgentId: String
    ) = withContext(dispatchers.primaryAction + NonCancellable) {
        linkEvent(
            linkName = "componentTriggered",
            supportedTrackers = setOf(TrackingProvider.adobe)
        )
            .withComponentId("jobagentCreated")
            .withState(fieldNoValue)
            .withElementAction("component", "triggered", fieldNoValue)
            .withEventNames(listOf("jobAgentCreation"))
            .withData("jobAgentId", jobAgentId)
            .withData("jobAgentSource", jobAgentSource)
            .let { trackingEnvironment.dispatch(it) }
    }

    /**
     * Unlike the other two methods, this event also goes to Adjust alongside Adobe, and it carries
     * only the push source, with no job-agent key.
     */
    suspend fun trackPushAlertCreated(
        source: String
    ) = withContext(dispatchers.primaryAction + NonCancellable) {
        linkEvent(
            linkName = "componentTriggered",
            supportedTrackers = setOf(TrackingProvider.adobe, TrackingProvider.adjust)
        )
            .withComponentId("pushNotificationCreated")
            .withState(fieldNoValue)
            .withElementAction("component", "triggered", fieldNoValue)
            .withEventNames(listOf("pushNotificationCreation"))
            .withData("pushSource", source)
            .let { trackingEnvironment.dispatch(it) }
    }
}
