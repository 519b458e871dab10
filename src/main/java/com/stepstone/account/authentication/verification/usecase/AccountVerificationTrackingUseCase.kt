/*
 * Sends analytics events for the account verification step, each launched on the injected scope so
 * that callers get a Job back instead of suspending. Both events are limited to the Adobe provider
 * and tagged with the login source. The source is read when the coroutine runs.
 */
package com.stepstone.account.authentication.verification.usecase

import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import loginsource.LoginSourceRepository
import tealium3.linkEvent
import tealium3.withComponentId
import tealium3.withComponentState
import tealium3.withElementAction
import tracking2.buildFormValidationError
import tracking2.withLoginSource

internal class AccountVerificationTrackingUseCase @Inject constructor(
 private val trackingEnvironment: EventDispatcher,
 private val loginSourceRepository: LoginSourceRepository,
 private val scope: CoroutineScope
) {

    /**
     * Both events use this set as their supported trackers.
     */
    private val trackingProviders = setOf(TrackingProvider.adobe)

    /**
     * Returns the launched Job, and the login source is fetched inside the coroutine rather than
     * at call time.
     */
    fun trackResetPassword(): Job = scope.launch {
        trackingEnvironment.dispatch(
            linkEvent("resetPasswordClick", supportedTrackers = trackingProviders)
                .withComponentId("candidateLoginPage")
                .withComponentState("candidateLoginPage", "continueWithExistEmailView")
                .withElementAction("resetPassword")
                .withLoginSource(loginSourceRepository.getLoginSource())
        )
    }

    /**
     * Builds a form validation error event rather than a link event.
     */
    fun trackSignInFailure(): Job = scope.launch {
        trackingEnvironment.dispatch(
            buildFormValidationError(loginSource = loginSourceRepository.getLoginSource(), supportedTrackers = trackingProviders)
        )

    }
}
