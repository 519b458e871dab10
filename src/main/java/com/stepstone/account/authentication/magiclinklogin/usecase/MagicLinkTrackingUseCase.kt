/*
 * Sends Adobe-only analytics link events for the candidate login page in its existing-email state:
 * one when the component becomes visible, and one for each click on opening the mailbox or typing
 * a password. Every event carries the same component id and state plus the current login source.
 * Each method launches its dispatch in the injected scope and returns the Job without waiting for
 * it.
 */
package com.stepstone.account.authentication.magiclinklogin.usecase

import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import loginsource.LoginSourceRepository
import tealium3.linkEvent
import tealium3.withComponentId
import tealium3.withComponentState
import tealium3.withElementAction
import tracking2.withLoginSource
import javax.inject.Inject

class MagicLinkTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val loginSourceRepository: LoginSourceRepository,
    private val scope: CoroutineScope
) {

    /**
     * Limits every event built here to the Adobe tracker.
     */
    private val trackingProviders = setOf(TrackingProvider.adobe)

    /**
     * Shared builder for the click events, where only the event type and element action differ;
     * the login source is read when the launched coroutine runs.
     */
    private fun createTrackingEvent(eventType: String, elementAction: String) = linkEvent(
        eventType,
        supportedTrackers = trackingProviders
    )
        .withComponentId("candidateLoginPage")
        .withComponentState(
            name = "candidateLoginPage",
            state = "existingEmailView"
        )
        .withElementAction(elementAction)
        .withLoginSource(loginSourceRepository.getLoginSource())

    /**
     * Built inline because its element action takes separate actioned and action values instead of
     * one string.
     */
    fun trackMagicLinkVisible() = scope.launch {
        trackingEnvironment.dispatch(
            linkEvent(
                "componentVisible",
                supportedTrackers = trackingProviders
            )
                .withComponentId("candidateLoginPage")
                .withComponentState(
                    name = "candidateLoginPage",
                    state = "existingEmailView",
                )
                .withElementAction(
                    actioned = "component",
                    action = "visible"
                )
                .withLoginSource(loginSourceRepository.getLoginSource())
        )
    }

    fun trackOpenMailbox() = scope.launch {
        trackingEnvironment.dispatch(
            createTrackingEvent("checkYourMailboxClick", "checkYourMailbox")
        )
    }

    fun trackPasswordLogin() = scope.launch {
        trackingEnvironment.dispatch(
            createTrackingEvent("typePasswordClick", "typePassword")
        )
    }
}
