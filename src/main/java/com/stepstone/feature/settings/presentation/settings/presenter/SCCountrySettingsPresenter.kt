/*
 * Carries out a change of country as a chain of callbacks. showError stores the new code,
 * subscribes to the alert-paused event and asks for alerts to be paused. When that event arrives,
 * a logged-in user is logged out and favourites removal starts, and the country is saved only once
 * a logged-out login event arrives. Otherwise social login and the tracking id are cleared and the
 * country is saved at once. Saving also sets the language and unpauses alerts, and completing that
 * cancels notifications and shows loading; both branches also launch the restart use case.
 */
package com.stepstone.feature.settings.presentation.settings.presenter

import background.LoginStateSource
import background.NotificationHelper
import background.SessionStateSource
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToPausedUseCase
import com.stepstone.base.domain.interactor.SCChangeAlertStatusToUnpausedUseCase
import com.stepstone.base.domain.interactor.SCListenForAlertPausedEventUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.base.domain.interactor.SCRemoveFavouritesOnLogoutUseCase
import com.stepstone.base.util.SCLocaleUtil
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.feature.settings.domain.interactor.RestartAppUseCase
import app.search2.ListingItemView
import app.search2.ListingView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.model.LogoutDetailsTrackingInfo
import com.stepstone.base.mvp.BasePresenter
import app.repository.ActionCallbacks
import app.repository.PreferencesRepository
import app.rx2.EmptyCompletableObserver
import app.rx2.EmptyObserver
import timber.log.Timber

class SCCountrySettingsPresenter @Inject constructor(
    private val sessionUtil: SCSessionUtil,
    private val logOutUseCase: SCLogOutUseCase,
    private val socialSessionRepository: ActionCallbacks,
    private val preferencesRepository: PreferencesRepository,
    private val localeUtil: SCLocaleUtil,
    private val backgroundNotificationService: NotificationHelper,
    private val listenForAlertPausedEventUseCase: SCListenForAlertPausedEventUseCase,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val changeAlertStatusToPausedUseCase: SCChangeAlertStatusToPausedUseCase,
    private val changeAlertStatusToUnpausedUseCase: SCChangeAlertStatusToUnpausedUseCase,
    private val removeFavouritesOnLogoutUseCase: SCRemoveFavouritesOnLogoutUseCase,
    private val restartAppUseCase: RestartAppUseCase
): BasePresenter<ListingItemView>(), ListingView {

    /**
     * SupervisorJob stops one failed launch from cancelling the scope. Unconfined runs a launched
     * body at once on the calling thread until its first suspension.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Unconfined)

    /**
     * Null until showError runs; while it is null, saveCountryCode does nothing.
     */
    private var currentCountryCode: String? = null

    /**
     * The listener subscribes before the pause is requested, so a paused event sent during that
     * request already has a subscriber.
     */
    override fun showError(newCountryCode: String) {
        currentCountryCode = newCountryCode

        listenForAlertPaused()
        pauseAlertsOnCountryChange()
    }

    private fun listenForAlertPaused() {
        listenForAlertPausedEventUseCase.execute(AlertPausedEventObserver())
    }

    private fun pauseAlertsOnCountryChange() {
        changeAlertStatusToPausedUseCase.execute()
    }

    inner class AlertPausedEventObserver : EmptyObserver<SessionStateSource.Marker>() {

        /**
         * Disposing first means only the first paused event starts a country change.
         */
        override fun onNext(event: SessionStateSource.Marker) {
            listenForAlertPausedEventUseCase.dispose()
            handleCountryChange()
        }
    }

    private fun handleCountryChange() {
        when {
            sessionUtil.isLoggedIn() -> logOutForCountryChange()
            else -> {
                removeSocialLogin()
                removeLoginTrackingId()
                saveCountryCode()
                restartApp()
            }
        }
    }

    /**
     * The country is not saved here; LoginEventObserver saves it later, once a logged-out event
     * arrives. restartApp is launched right after the logout and favourites calls.
     */
    private fun logOutForCountryChange() {
        val params = SCLogOutUseCase.LogoutParams(
            shouldForceLogoutFavourites = false,
            logoutDetailsTrackingInfo = LogoutDetailsTrackingInfo("country change"),
        )
        logOutUseCase.logout(params)
        logOutAndRemoveFavourites()
        restartApp()
    }

    private fun logOutAndRemoveFavourites() {
        // The login listener is registered before favourites removal runs, the same
        // subscribe-then-act order used for the alert pause.
        listenForLogin()
        removeFavouritesOnLogoutUseCase.execute()
    }

    private fun listenForLogin() {
        listenForLoginEventUseCase.execute(LoginEventObserver())
    }

    inner class LoginEventObserver : EmptyObserver<LoginStateSource.LoginEvent>() {

        /**
         * Events with loggedIn true are ignored and keep the subscription open. The first
         * logged-out event disposes it and saves the country.
         */
        override fun onNext(loginEvent: LoginStateSource.LoginEvent) {
            if (!loginEvent.loggedIn) {
                listenForLoginEventUseCase.dispose()
                saveCountryCode()
            }
        }
    }

    /**
     * NonCancellable keeps exec running even if the scope's job is cancelled. 5000L is passed to
     * the use case unchanged.
     */
    private fun restartApp() {
        scope.launch {
            withContext(NonCancellable) {
                restartAppUseCase.exec(5000L)
            }
        }
    }

    private fun removeLoginTrackingId() {
        preferencesRepository.remove(LoginTrackingIDKey)
    }

    private fun removeSocialLogin() {
        socialSessionRepository.logout()
    }

    /**
     * setCountry must run before changeUserLanguage. applyUserLanguage reads the code back through
     * getCountry to pick the language, so the new code must already be stored.
     */
    private fun saveCountryCode() {
        currentCountryCode?.let {
            preferencesRepository.setCountry(it)
            changeUserLanguage()
        }
    }

    private fun changeUserLanguage() {
        applyUserLanguage()
    }

    private fun applyUserLanguage() {
        val language = localeUtil.getLanguageForCountry(preferencesRepository.getCountry())
        Timber.d("Changing user language to: %s", language)
        preferencesRepository.setLanguage(language.code)
        unpauseAlerts()
    }

    private fun unpauseAlerts() {
        changeAlertStatusToUnpausedUseCase.execute(CountryChangeCompletedObserver())
    }

    inner class CountryChangeCompletedObserver : EmptyCompletableObserver() {

        override fun onComplete() {
            finishCountryChange()
        }
    }

    /**
     * Runs only after the unpause completes. With no view attached, notifications are still
     * cancelled but no loading is shown.
     */
    private fun finishCountryChange() {
        backgroundNotificationService.cancelAllNotifications()
        view?.showLoading()
    }

    private companion object {

        const val LoginTrackingIDKey = "trackingMyStepstoneId"

    }

}
