/*
 * Operations to show an email, report Google or Facebook disconnection, and toggle enablement.
 */
package app.filters.view

import app.ui.base.BindingView

interface FilterPresenter : BindingView {

    fun setEmail(email: String)

    fun showGoogleDisconnected()

    fun showFacebookDisconnected()

    fun setEnabled(enabled: Boolean)
}
