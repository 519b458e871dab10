/*
 * An apply-flow state that, once the activity is ready, injects its dependencies and refreshes
 * OAuth tokens, then moves the activity on according to the result. Success shows the apply page
 * for the same listing and entry point. An `AuthenticationException` logs the user out, and an
 * HTTP 400 leads either to logout or to a session reset, depending on a feature flag. Any other
 * failure finishes the activity.
 */
package com.stepstone.feature.apply.screen.internal.state

import android.annotation.SuppressLint

import com.stepstone.base.common.entrypoint.EntryPoint
import app.repository.UserRepository
import com.stepstone.base.data.service.AuthEvent
import background.FeatureResolver
import com.stepstone.base.db.model.Listing
import com.stepstone.base.network.error.AuthenticationException
import com.stepstone.base.network.error.SCRequestResponseError
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.feature.apply.presentation.internal.view.SCApplyNowInternalActivity

import javax.inject.Inject

class SCRefreshOAuthTokens(private val listing: Listing, private val entryPoint: EntryPoint?) : BaseAlertState() {

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var featureResolver: FeatureResolver

    @Inject
    lateinit var sessionUtil: SCSessionUtil

    @SuppressLint("CheckResult")
    override fun onActivityReady(applyNowActivity: SCApplyNowInternalActivity) {
        super.onActivityReady(applyNowActivity)
        // Injection must happen before the subscription below, because it reads the `lateinit`
        // fields `userRepository`, `featureResolver` and `sessionUtil`.
        DependencyInjector.inject(this)

        userRepository.refreshOAuthTokens().subscribe { authEvent ->
            when (authEvent) {
                is AuthEvent.Success -> {
                    activity.changeState(SCShowApplyPageState(listing, entryPoint))
                }
                is AuthEvent.Failure -> {
                    val exception = authEvent.error()
                    // The branches are checked in order. Any `AuthenticationException` logs out
                    // before the status code is examined, and only then does a 400 go to
                    // `navigateToNextState`.
                    when {
                        exception is AuthenticationException ->
                            activity.changeState(SCLogoutUserState())
                        isBadRequest(authEvent) ->
                            navigateToNextState()
                        else ->
                            activity.finish()
                    }
                }
            }
        }

    }

    private fun isBadRequest(authEvent: AuthEvent.Failure): Boolean {
        val exception = authEvent.error()
        // A failure that is not an `SCRequestResponseError`, or that has no network response,
        // yields false and so leads to `finish`. For example, status 401 gives false and status
        // 400 gives true.
        val error = (exception as? SCRequestResponseError)?.volleyError()

        return error?.networkResponse != null && 400 == error.networkResponse.statusCode
    }

    private fun navigateToNextState() {
        val activity = activity as SCApplyNowInternalActivity
        // When the flag is false, the apply page is still shown, after the local session has been
        // reset.
        activity.changeState(if (featureResolver.shouldLogoutOnTokenRefreshFailure()) {
            SCLogoutUserState()
        } else {
            resetSessionAndGetState()
        })
    }

    private fun resetSessionAndGetState(): SCShowApplyPageState {
        // Logout and clearing the saved user happen only for a logged-in user. Either way, the
        // same apply-page state is returned.
        if (sessionUtil.isUserLoggedIn()) {
            sessionUtil.logout("server error")
            userRepository.saveUser(null)
        }
        return SCShowApplyPageState(listing, entryPoint)
    }
}
