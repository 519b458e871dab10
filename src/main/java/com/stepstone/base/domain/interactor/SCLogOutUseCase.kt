/*
 * Logs the user out synchronously by running a fixed sequence of cleanup steps across the session,
 * preferences, web view, applications, favourites, skills and user storage. Remote sign-out and
 * social-session logout run only when the session reports a logged-in user; every later step runs
 * either way. Remote sign-out is launched on an IO coroutine and not awaited, so local cleanup
 * carries on immediately.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.account.signout.usecase.SignOutUseCase
import com.stepstone.base.core.common.os.SCWebViewUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.message.SCToastUtil
import com.stepstone.capability.network.api.authorization.AuthorisationProgressState
import alerts.errors.WrappedAlertException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.labels.StringResources
import logging.Logger
import app.model.LogoutDetailsTrackingInfo
import app.repository.ActionCallbacks
import app.repository.PreferencesRepository
import app.repository.UserRepository
import savedjobs.ActionCallback
import usecase.SyncUseCase
import javax.inject.Inject

class SCLogOutUseCase @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val userRepository: UserRepository,
    private val deleteAllApplicationsUseCase: SCDeleteAllApplicationsUseCase,
    private val removeFavouritesOnLogoutUseCase: SCRemoveFavouritesOnLogoutUseCase,
    private val skillsClearAllUseCase: ActionCallback,
    private val preferencesRepository: PreferencesRepository,
    private val socialSessionRepository: ActionCallbacks,
    private val webViewUtil: SCWebViewUtil,
    private val signOutUseCase: SignOutUseCase,
    private val toastUtil: SCToastUtil,
    private val authorisationProgressState: AuthorisationProgressState,
) : SyncUseCase<Unit, SCLogOutUseCase.LogoutParams> {

    fun logout(params: LogoutParams) = execute(params)

    override fun execute(params: LogoutParams?) {
        if (params == null) {
            throw IllegalArgumentException("No logout params provided!")
        }

        // These two calls must come before setLoggedIn(false), because isLoggedIn would return
        // false afterwards and they would be skipped.
        if (isLoggedIn())
        {
            signOutRemotely()
            clearSocialSession()
            sessionUtil.setLoggedIn(false)
        }

        // The steps from here on run even when no user was logged in, so a repeated logout repeats
        // the local cleanup.
        authorisationProgressState.complete()
        clearLoginType()
        updatePersistence()
        deleteAllApplications()
        clearWebView()
        removeFavouritesAndNotify(params.shouldForceLogoutFavourites)
        clearTrackingId()
        clearSkills()
        clearUserData()
    }

    private fun isLoggedIn() =
        sessionUtil.isLoggedIn()

    private fun signOutRemotely()  {
        // The new scope is neither kept nor cancelled, and a failure inside signOut is not
        // propagated to execute.
        CoroutineScope(Dispatchers.IO).launch {
            // invoke the suspend function to sign out remotely
            signOutUseCase.signOut()
        }
    }

    private fun clearUserData() {
        userRepository.setRegistrationState(null)
        userRepository.saveUser(null)
    }

    private fun clearSkills() {
        skillsClearAllUseCase.execute()
    }

    private fun clearTrackingId() {
        preferencesRepository.remove("trackingMyStepstoneId")
    }

    private fun clearWebView() {
        webViewUtil.clearCookies()
    }

    private fun removeFavouritesAndNotify(shouldForce: Boolean) {
        removeFavouritesOnLogoutUseCase.execute(params = shouldForce)
        // The success toast is shown after favourites removal but before the tracking id, skills
        // and user data are cleared.
        toastUtil.showToastResource(StringResources.login_logout_succeed, 0)
    }

    private fun deleteAllApplications() {
        deleteAllApplicationsUseCase.execute()
    }

    private fun updatePersistence() {
        // Only a WrappedAlertException is caught and logged, so the logout sequence continues; any
        // other exception escapes from execute.
        try {
            sessionUtil.clearSession()
        } catch (e: WrappedAlertException) {
            Logger.e(e, "Cannot update persistence")
        }
    }

    private fun clearLoginType() {
        preferencesRepository.remove("loginType")
    }

    private fun clearSocialSession() {
        socialSessionRepository.logout()
    }

    /**
     * shouldForceLogoutFavourites is passed as the params of the favourites removal use case.
     */
    data class LogoutParams(
        val shouldForceLogoutFavourites: Boolean,
        private val logoutDetailsTrackingInfo: LogoutDetailsTrackingInfo
    )
}
