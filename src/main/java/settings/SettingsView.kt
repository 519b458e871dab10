/*
 * Contract for the settings screen. It binds a SettingsListView and exposes loading, empty,
 * content and retry states, the selected tab and label, save feedback, per-offer actions and
 * dismissal.
 */
package settings

import app.model.OfferModel
import app.ui.base.ViewBinder
import myjobs.JobsTab
import myjobs.JobsTabLabels

interface SettingsView : ViewBinder<SettingsListView> {
    fun showLoading()
    fun hideLoading()
    fun showHeader(position: Int, title: String)
    /**
     * A JobsTab, while currentItem holds JobsTabLabels.
     */
    var selectedItem: JobsTab
    fun showEmptyState()
    fun showContent()
    fun clearSelection()
    var currentItem: JobsTabLabels
    fun showRetry()
    fun showSaveSuccess()
    fun showAction(offer: OfferModel, position: Int)
    fun dismiss()
}
