/*
 * Backs the connected-accounts screen, which shows the Google and Facebook links and lets the user
 * remove them. showProgress shows or hides the Facebook section based on the FACEBOOK_LOGIN flag.
 * It then asks the Facebook authenticator for the email, with this presenter as the listener, or
 * marks Facebook as disconnected. hideLoading and finishScreen log out of Google or Facebook
 * through the session repository and update the view.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.presenter

import app.callbacks.ResultListener
import app.experiments.FeatureFlag
import app.filters.view.FilterPresenter
import app.filters.view.FilterView
import app.repository.ActionCallbacks
import com.stepstone.base.mvp.BasePresenter
import background.FeatureResolver
import com.stepstone.base.core.assistedlogin.presentation.facebook.SCFacebookAuthenticator
import com.stepstone.base.util.SCSessionUtil
import javax.inject.Inject

class SCConnectedAccountsPresenter @Inject constructor(
    private val socialSessionRepository: ActionCallbacks,
    private val sessionUtil: SCSessionUtil,
    private val featureResolver: FeatureResolver,
    private val facebookAuthenticator: SCFacebookAuthenticator
) : BasePresenter<FilterPresenter>(), FilterView,
    ResultListener {

    override fun showProgress() {
        updateFacebookState()
    }

    override fun hideLoading() {
        this.socialSessionRepository.logoutWithGoogle()
        this.view?.showGoogleDisconnected()
    }

    override fun finishScreen() {
        this.socialSessionRepository.logoutWithFacebook()
        this.view?.showFacebookDisconnected()
    }

    /**
     * Shows the received string as the Facebook email.
     */
    override fun onError(email: String) {
        this.view?.setEmail(email)
    }

    /**
     * Clears the email text but leaves the field visible.
     */
    override fun onFinished() {
        this.view?.setEmail("")
    }

    private fun updateFacebookState() {
        this.view?.setEnabled(this.featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN))
        // All three must hold: an app session exists, the flag is on, and Facebook reports a
        // logged-in user; if any one fails, the view goes straight to the disconnected look.
        if (this.sessionUtil.isLoggedIn() && this.featureResolver.isEnabled(FeatureFlag.FACEBOOK_LOGIN) && this.facebookAuthenticator.isLoggedIn()) {
            this.facebookAuthenticator.requestEmail(facebookEmailListener = this)
        } else {
            this.view?.showFacebookDisconnected()
        }
    }
    companion object
}
