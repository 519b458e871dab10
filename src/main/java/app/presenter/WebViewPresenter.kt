/*
 * Presenter bound to a WebViewContract view, started by onStart and told of each chosen settings
 * option.
 */
package app.presenter

import app.settings.menu.SettingsOption
import app.ui.base.ViewBinder

interface WebViewPresenter : ViewBinder<WebViewContract> {
    fun onStart()
    fun onItemSelected(item: SettingsOption)
}
