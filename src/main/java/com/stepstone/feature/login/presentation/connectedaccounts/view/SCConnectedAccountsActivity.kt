/*
 * Shows the Google and Facebook account links and lets the user disconnect either one. onCreate
 * inflates the binding, binds this activity to the injected presenter, and only then calls
 * showProgress, so the presenter has a view to update. The Facebook disconnect button calls
 * finishScreen and the Google one calls hideLoading. The presenter calls back into setEnabled,
 * setEmail and the two disconnected methods, which only change views in the binding.
 */
package com.stepstone.feature.login.presentation.connectedaccounts.view

import android.os.Bundle
import android.view.View
import app.filters.view.FilterPresenter
import app.filters.view.FilterView
import app.view.gone
import app.view.invisible
import app.view.setOnClickAction
import app.view.visible
import dagger.hilt.android.AndroidEntryPoint
import databinding.ConnectedAccountsBinding
import javax.inject.Inject

@AndroidEntryPoint
class SCConnectedAccountsActivity : Hilt_SCConnectedAccountsActivity(), FilterPresenter {

    @Inject
    lateinit var presenter: FilterView

    private lateinit var binding: ConnectedAccountsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = ConnectedAccountsBinding.inflate(layoutInflater)
        setContentView(this.binding.root)
        this.presenter.bind(this)
        this.presenter.showProgress()
        this.binding.facebookDisconnectButton.setOnClickAction { onFacebookDisconnect() }
        this.binding.googleDisconnectButton.setOnClickAction { onGoogleDisconnect() }
    }

    /**
     * Unbinds so the presenter stops calling into this destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        this.presenter.unbind()
    }

    private fun onFacebookDisconnect() {
        this@SCConnectedAccountsActivity.presenter.finishScreen()
    }

    private fun onGoogleDisconnect() {
        this@SCConnectedAccountsActivity.presenter.hideLoading()
    }

    /**
     * GONE removes the whole Facebook section from the layout when the flag is off.
     */
    override fun setEnabled(enabled: Boolean) {
        this.binding.facebookLayout.visibility = if (enabled) View.VISIBLE else View.GONE
    }

    override fun setEmail(email: String) {
        this.binding.facebookEmail.text = email
        this.binding.facebookEmail.visible()
    }

    /**
     * The row is dimmed to half opacity rather than hidden. The button becomes invisible and keeps
     * its space, while the email is cleared and removed from the layout.
     */
    override fun showGoogleDisconnected() {
        this.binding.googleLayout.alpha = 0.5f
        this.binding.googleDisconnectButton.invisible()
        this.binding.googleEmail.text = null
        this.binding.googleEmail.gone()
    }

    /**
     * Uses the same dimmed look as the Google row, applied to the Facebook views.
     */
    override fun showFacebookDisconnected() {
        this.binding.facebookLayout.alpha = 0.5f
        this.binding.facebookDisconnectButton.invisible()
        this.binding.facebookEmail.text = null
        this.binding.facebookEmail.gone()
    }

    companion object
}
