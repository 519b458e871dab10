/*
 * Records that the complete-your-details registration view became visible. On the primaryAction
 * context, trackRegistrationVisible builds a componentVisible view event for the trackers in
 * trackingPlatforms. It tags the event with the component id, its state and the visible action,
 * adds the current login source, and hands it to the EventDispatcher.
 */
package com.stepstone.account.authentication.registration.usecase

import javax.inject.Inject
import kotlinx.coroutines.withContext
import loginsource.LoginSourceRepository
import tracking2.withLoginSource
import app.screen.ScreenComponents
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import tealium3.viewEvent
import tealium3.withComponentId
import tealium3.withComponentState
import tealium3.withElementAction

class RegistrationTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val loginSourceRepository: LoginSourceRepository,
    private val dispatchers: ScreenComponents,
) {
    /**
     * Only the Adobe provider is listed, so no other tracker receives these events.
     */
    private val trackingPlatforms = setOf(TrackingProvider.adobe)

    suspend fun trackRegistrationVisible() {
        withContext(dispatchers.primaryAction) {
            val event = viewEvent(pageName = "componentVisible", supportedTrackers = trackingPlatforms)
                .withComponentId("candidateLoginPage")
                .withComponentState("candidateLoginPage", "completeYourDetailsView")
                .withElementAction("component", "visible")
                .withLoginSource(loginSourceRepository.getLoginSource())
            trackingEnvironment.dispatch(event)
        }
    }
}
