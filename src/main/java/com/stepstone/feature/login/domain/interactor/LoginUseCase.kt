/*
 * Logs a user in by running a fixed sequence of steps on the IO dispatcher: a click haptic,
 * awaited user data synchronisation, a home tracking call, scheduling an inactivity notification,
 * and finally recording the login method in the session repository. Any exception ends the
 * sequence and is returned as a failed Result.
 */
package com.stepstone.feature.login.domain.interactor

import com.stepstone.base.domain.interactor.ScheduleInactivityNotificationUseCase
import com.stepstone.base.util.HapticFeedback
import credentials.DefaultCredentials
import credentials.FacebookCredentials
import credentials.GoogleCredentials
import credentials.LoginCredentials
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.withContext
import app.repository.PreferencesRepository
import app.repository.ResultProvider
import app.repository.SessionRepository
import app.repository.SessionRepository.LoginMethod
import background.NavigationTracker

class LoginUseCase @Inject constructor(
    private val userDataSynchronisationProxy: ResultProvider,
    private val preferencesRepository: PreferencesRepository,
    private val scheduleInactivityNotificationUseCase: ScheduleInactivityNotificationUseCase,
    private val sessionRepository: SessionRepository,
    private val sendBroadcastService: NavigationTracker,
    private val haptics: HapticFeedback
) {

    suspend fun execute(credentials: LoginCredentials?): Result<Unit> =
        withContext(Dispatchers.IO) {
            // runCatching turns any thrown exception into Result.failure, and because the steps
            // run in order, a failed sync skips the broadcast, the notification and the login
            // tracking.
            runCatching {
                performHapticFeedback()
                synchroniseUserData()
                sendBroadcast()
                scheduleInactivityNotification()
                trackLogin(credentials)
            }
        }

    private fun trackLogin(credentials: LoginCredentials?) {
        preferencesRepository.setTrackingMyStepstoneId("trackingMyStepstoneId")
        sessionRepository.run {
            // The session gets the login method derived from the credentials' runtime type.
            login(credentials.mapAuthType())
        }
    }

    private fun performHapticFeedback() = haptics.playClickFeedback()

    private fun scheduleInactivityNotification() = scheduleInactivityNotificationUseCase.execute()

    private fun sendBroadcast() = sendBroadcastService.trackHome()

    /**
     * A null or unrecognised credential type falls back to DEFAULT; for example, GoogleCredentials
     * gives GOOGLE.
     */
    private fun LoginCredentials?.mapAuthType(): LoginMethod = when (this) {
        is FacebookCredentials -> LoginMethod.FACEBOOK
        is GoogleCredentials -> LoginMethod.GOOGLE
        is DefaultCredentials -> LoginMethod.DEFAULT
        is LoginCredentials.MagicLink -> LoginMethod.MAGIC_LINK
        else -> LoginMethod.DEFAULT
    }

    /**
     * The coroutine suspends until the Rx result arrives, and an Rx error is rethrown here as an
     * exception.
     */
    private suspend fun synchroniseUserData() =
        userDataSynchronisationProxy
            .synchroniseUser()
            .await()
}
