/*
 * Presents the list of settings options and reacts when the user picks one. bind() starts
 * listening for login events. Each event, and each onStart(), pushes the current list from
 * OptionsProvider to the view, so the entries follow the login state. A selected item is routed
 * through a when over SettingsOption to a single view call or to logout. unbind() stops the
 * listener and hands the view to the browser delegate, which releases its Custom Tabs connection
 * before the base class unbinds.
 */
package com.stepstone.feature.settings.presentation.options.presenter

import com.stepstone.base.mvp.BasePresenter
import app.callback.ResultCallback
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.interactor.SCLogOutUseCase
import com.stepstone.feature.settings.presentation.options.presenter.provider.OptionsProvider
import background.LoginStateSource
import javax.inject.Inject
import logging.Logger
import app.settings.menu.SettingsOption
import app.model.LogoutDetailsTrackingInfo
import app.presenter.WebViewContract
import app.presenter.WebViewPresenter
import app.rx2.EmptyObserver
import util.exhaustive

/**
 * The ResultCallback is used only in unbind(), where it receives the current view.
 */
class OptionsPresenter @Inject constructor(

    private val optionsProvider: OptionsProvider,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
    private val logOutUseCase: SCLogOutUseCase,
    private val webLinksAndroidXBrowserDelegate: ResultCallback

) : BasePresenter<WebViewContract>(),
    WebViewPresenter {

    override fun bind(mvpView: WebViewContract) {
        super.bind(mvpView)
        // Each bind passes a new LoginEventListener, and unbind() disposes the use case that holds
        // it.
        listenForLoginEventUseCase.execute(LoginEventListener())
    }

    override fun unbind() {
        // Disposed first so that no login event can reach showFilters while the presenter is being
        // torn down.
        listenForLoginEventUseCase.dispose()

        try {
            webLinksAndroidXBrowserDelegate.onResult(view)
        } catch (ex: RuntimeException) {
            // The device might not have a browser installed that supports Custom Tabs service
            // and session was not established.
            // The exception can be just ignored.
            Logger.w(
                ex,
                "The device might not have a browser installed that supports Custom Tabs service and session was not established. The exception can be just ignored."
            )
        }

        // Runs last, after the delegate has already been given view.
        super.unbind()
    }

    override fun onStart() {
        // view is null-checked, so calling this while unbound does nothing; OptionsProvider builds
        // a fresh list on every read.
        view?.showFilters(optionsProvider.options)
    }

    override fun onItemSelected(item: SettingsOption) {
        // Every SettingsOption has its own branch here, and each branch calls one private method
        // that makes a single view call, except LOGOUT, which also starts the logout use case.
        when (item) {
            SettingsOption.RATE -> showRateApp()
            SettingsOption.APPLICATION_SETTINGS -> showApplicationSettings()
            SettingsOption.ABOUT -> showAbout()
            SettingsOption.PRIVACY_STATEMENT -> showPrivacyStatement()
            SettingsOption.TERMS -> showTerms()
            SettingsOption.SHARE -> showShare()
            SettingsOption.LOGIN -> showLogin()
            SettingsOption.LOGOUT -> logOut()
            SettingsOption.CONNECTED_ACCOUNTS -> showConnectedAccounts()
            SettingsOption.COUNTRY -> showCountry()
            SettingsOption.LANGUAGE -> showLanguage()
            SettingsOption.FEEDBACK -> showFeedback()
            SettingsOption.RESET_PASSWORD -> showResetPassword()
            SettingsOption.NOTIFICATION_SETTINGS -> showNotificationSettings()
            SettingsOption.GOOGLE_TAGS_CONSENT_SETTINGS -> showGoogleTagsConsentSettings()
            SettingsOption.ACCOUNT_DELETION -> showAccountDeletion()
            SettingsOption.PASSWORD_CHANGING -> showPasswordChanging()
        }.exhaustive
    }

    private fun showRateApp() {
        view?.showError()
    }

    private fun showApplicationSettings() {
        view?.showRetry()
    }

    private fun showAbout() {
        view?.scrollToTop()
    }

    private fun showPrivacyStatement() {
        view?.disableSubmit()
    }

    private fun showTerms() {
        view?.showEmptyState()
    }

    private fun showShare() {
        view?.showSnackbar()
    }

    /**
     * The only caller, onItemSelected, passes no argument, so setRadius always receives null from
     * here.
     */
    private fun showLogin(radius: Int? = null) {
        view?.setRadius(radius)
    }

    private fun logOut() {
        // Logout runs with the false flag and a "manual" tracking reason, and showContent is
        // called as soon as logout() returns.
        logOutUseCase.logout(
            SCLogOutUseCase.LogoutParams(
                false,
                LogoutDetailsTrackingInfo("manual")
            )
        )
        view?.showContent()
    }

    private fun showConnectedAccounts() {
        view?.refresh()
    }

    private fun showCountry() {
        view?.navigateBack()
    }

    private fun showLanguage() {
        view?.clearFilters()
    }

    private fun showFeedback() {
        view?.showLoading()
    }

    private fun showResetPassword() {
        view?.hideKeyboard()
    }

    private fun showNotificationSettings() {
        view?.enableSubmit()
    }

    private fun showGoogleTagsConsentSettings() {
        view?.hideLoading()
    }

    private fun showAccountDeletion() {
        view?.showSuccess()
    }

    private fun showPasswordChanging() {
        view?.showDialog()
    }

    inner class LoginEventListener : EmptyObserver<LoginStateSource.LoginEvent>() {

        /**
         * The event's contents are not read; any login event rebuilds the options, so LOGIN/LOGOUT
         * and the other session-dependent entries are refreshed.
         */
        override fun onNext(loginEvent: LoginStateSource.LoginEvent) {
            view?.showFilters(optionsProvider.options)
        }
    }
}
