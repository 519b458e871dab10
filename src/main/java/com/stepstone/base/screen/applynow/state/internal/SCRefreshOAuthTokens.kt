/*
 * Apply-now state that waits for the outcome of a user refresh and picks the next state from it.
 * Success shows the apply page, and an authentication failure logs the user out. An HTTP 400
 * failure either logs out or clears the session and shows the apply page, depending on a feature
 * flag. Any other failure finishes the activity.
 */
package com.stepstone.base.screen.applynow.state.internal

import android.annotation.SuppressLint
import com.stepstone.base.common.entrypoint.EntryPoint
import com.stepstone.base.db.model.Listing
import app.repository.UserRepository
import background.FeatureResolver
import com.stepstone.base.domain.service.UserRefreshResult
import com.stepstone.base.network.error.AuthenticationException
import com.stepstone.base.network.error.SCRequestResponseError
import com.stepstone.base.presentation.applynowinternal.view.SCApplyNowInternalActivity
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

class SCRefreshOAuthTokens(private val listing: Listing,
                           private val entryPoint: EntryPoint?) : ApplyNowState() {

    @Inject lateinit var userRepository: UserRepository
    @Inject lateinit var sessionUtil: SCSessionUtil
    @Inject lateinit var featureResolver: FeatureResolver

    /**
     * subscribe returns a Disposable that is not kept; the annotation silences the lint check for
     * that.
     */
    @SuppressLint("CheckResult")
    override fun enter(applyNowActivity: SCApplyNowInternalActivity) {
        super.enter(applyNowActivity)
        // Injection runs after super.enter, so the three injected fields are only usable from here
        // on.
        DependencyInjector.inject(this)
        userRepository
                .userRefreshResults()
                .subscribe {
                    when (it) {
                        is UserRefreshResult.Success -> activity.changeState(SCShowApplyPageState(listing, entryPoint))
                        is UserRefreshResult.Failure -> when {
                            // Checked first so that an authentication error always leads to
                            // logging out, before the status code is examined.
                            it.error is AuthenticationException -> activity.changeState(SCLogoutUserState())
                            isBadRequestError(it) -> this.navigateAfterRefreshFailure()
                            else -> activity.finish()
                        }
                    }
                }
    }

    /**
     * An error that is not an SCRequestResponseError, or any null along the chain, yields null,
     * which is not 400, so the result is false.
     */
    private fun isBadRequestError(it: UserRefreshResult.Failure) =
            (it.error as? SCRequestResponseError)?.volleyError()?.networkResponse?.statusCode == 400

    private fun navigateAfterRefreshFailure() {
        val shouldLogout = featureResolver.isLogoutEnabled()
        val newState = if (shouldLogout) SCLogoutUserState() else createServerErrorApplyPageState()
        activity.changeState(newState)
    }

    private fun createServerErrorApplyPageState(): SCShowApplyPageState {
        // The session is cleared only when one exists; either way the apply page is shown again
        // for the same listing and entry point.
        if (sessionUtil.isLoggedIn()) {
            sessionUtil.clearSession("server error")
        }
        return SCShowApplyPageState(listing, entryPoint)
    }
}
