/*
 * Builds analytics events for the candidate login page and sends them through an EventDispatcher,
 * each inside withContext on the primaryAction context of ScreenComponents. The sign-up, login and
 * login-visible view events add NonCancellable, so their dispatch finishes even if the calling
 * coroutine is cancelled; the two link events do not. Sign-up and login events go to adobe, adjust
 * and firebase, while the others target adobe only. View events take the login source from the
 * caller, and link events read it from LoginSourceRepository.
 */
package com.stepstone.account.authentication.signin.usecase

import app.screen.ScreenComponents
import tealium3.linkEvent
import tealium3.viewEvent
import tealium3.withCampaignId
import tealium3.withComponentId
import tealium3.withComponentState
import tealium3.withDatalayerUpdate
import tealium3.withElementAction
import tealium3.withEventNames
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import login.LoginSource
import tracking2.toPageName
import tracking2.withCandidateLoginPage
import tracking2.withLoginMethod
import tracking2.withLoginSource
import loginsource.LoginSourceRepository
import app.tracking6.EventDispatcher
import app.tracking6.TrackingProvider
import javax.inject.Inject

class SignInTrackingUseCase @Inject constructor(
    private val trackingEnvironment: EventDispatcher,
    private val loginSourceRepository: LoginSourceRepository,
    private val dispatchers: ScreenComponents
) {
    /**
     * This tracker set is shared by the two link events; trackLoginVisible builds its own
     * adobe-only set instead of using this field.
     */
    private val trackingDestinations = setOf(TrackingProvider.adobe)
    /**
     * Unlike trackLogin, this view event carries three event names, so a single dispatch reports
     * all of them together.
     */
    suspend fun trackSignUp(loginMethod: String, loginSource: String) {
        // With NonCancellable, the dispatch completes even if the caller's scope is cancelled, for
        // example when the screen closes right after sign-up.
        withContext(dispatchers.primaryAction + NonCancellable) {
            trackingEnvironment.dispatch(
                event = viewEvent(
                    pageName = "view",
                    supportedTrackers = setOf(TrackingProvider.adobe, TrackingProvider.adjust, TrackingProvider.firebase)
                ).withDatalayerUpdate(true)
                    .withEventNames(
                        listOf("candidateLogin", "candidateAccountCreation", "cvMadeSearchable")
                    )
                    .withLoginSource(loginSource)
                    .withLoginMethod(loginMethod)
                    .withCandidateLoginPage(),
            )
        }
    }

    /**
     * Has the same event shape and trackers as trackSignUp, but carries only the "candidateLogin"
     * name.
     */
    suspend fun trackLogin(loginMethod: String, loginSource: String) {
        withContext(dispatchers.primaryAction + NonCancellable) {
            trackingEnvironment.dispatch(
                event = viewEvent(
                    pageName = "view",
                    supportedTrackers = setOf(TrackingProvider.adobe, TrackingProvider.adjust, TrackingProvider.firebase)
                ).withDatalayerUpdate(true)
                    .withEventNames(listOf("candidateLogin"))
                    .withLoginSource(loginSource)
                    .withLoginMethod(loginMethod)
                    .withCandidateLoginPage()
            )
        }
    }

    /**
     * There is no NonCancellable here, so cancelling the caller before dispatch finishes can drop
     * this event.
     */
    suspend fun trackContinueWithLoginOption() {
        withContext(dispatchers.primaryAction) {
            trackingEnvironment.dispatch(
                event = linkEvent(linkName = "", supportedTrackers = trackingDestinations)
                    .withComponentId("candidateLoginPage")
                    .withComponentState("candidateLoginPage", "candidateLoginLandingView")
                    .withElementAction("")
                    .withLoginSource(loginSourceRepository.getLoginSource())
                    .withCandidateLoginPage()
            )
        }
    }

    /**
     * Sent for the email step's next click. Unlike the landing event, it does not add the
     * candidate-login-page data.
     */
    suspend fun trackEmailExistenceChecked() {
        withContext(dispatchers.primaryAction) {
            trackingEnvironment.dispatch(
                event = linkEvent(
                    linkName = "continueWithEmailNextClick",
                    supportedTrackers = trackingDestinations
                )
                    .withComponentId("candidateLoginPage")
                    .withComponentState("candidateLoginPage", "continueWithEmailView")
                    .withElementAction("continueWithEmailNext")
                    .withLoginSource(loginSourceRepository.getLoginSource())
            )
        }
    }

    /**
     * The LoginSource is turned into a page name with toPageName before it is attached, while
     * campaignId is added unchanged.
     */
    suspend fun trackLoginVisible(loginSource: LoginSource, campaignId: String) {
        withContext(dispatchers.primaryAction + NonCancellable) {
            trackingEnvironment.dispatch(
                event = viewEvent(
                    pageName = "candidateLoginPage",
                    supportedTrackers = setOf(TrackingProvider.adobe)
                ).withDatalayerUpdate(true)
                    .withCampaignId(campaignId)
                    .withLoginSource(loginSource.toPageName())
                    .withCandidateLoginPage()
            )
        }
    }
}
