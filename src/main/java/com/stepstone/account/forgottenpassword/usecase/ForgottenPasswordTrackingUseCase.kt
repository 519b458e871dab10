/*
 * Sends one analytics link event when the reset-password page is closed. It runs on the
 * primaryAction dispatcher from ScreenComponents and hands the event to the EventDispatcher for
 * the given set of trackers.
 */
package com.stepstone.account.forgottenpassword.usecase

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

class ForgottenPasswordTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val appCoroutineDispatchers: ScreenComponents
) {
    suspend fun trackPageClose(trackers: Set<TrackingProvider>) {
        // NonCancellable lets the dispatch still run if the calling coroutine is cancelled, for
        // example while the screen is being torn down.
        withContext(NonCancellable + appCoroutineDispatchers.primaryAction) {
            // Each with call adds one attribute to the event, and these values must match what the
            // analytics side expects for this close click.
            val resetPasswordPageClick = linkEvent(
                linkName = "resetPasswordPageCloseClick",
                supportedTrackers = trackers
            )
                .withComponentId("resetPasswordPage")
                .withState("resetPasswordEnterEmailForm")
                .withEventNames(listOf("buttonClick"))
                .withElementAction("resetPasswordPageClose", "click", "noValue")
                .withData("pageButtonType", "resetPasswordPageCloseClick")

            trackingEnvironment.dispatch(resetPasswordPageClick)
        }
    }
}
