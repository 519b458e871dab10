package settings

import app.model.OfferModel
import app.ui.base.ViewBinder
import myjobs.JobsTab
import myjobs.JobsTabLabels

interface SettingsView : ViewBinder<SettingsListView> {
    fun showLoading()
    fun hideLoading()
    fun showHeader(position: Int, title: String)
    fun showTabLabels(labels: JobsTabLabels)
    /**
     * Returns a JobsTab, while getCurrentItem returns JobsTabLabels.
     */
    fun getSelectedItem(): JobsTab
    fun showEmptyState()
    fun showContent()
    fun selectItem(tab: JobsTab)
    fun clearSelection()
    fun getCurrentItem(): JobsTabLabels
    fun showRetry()
    fun showSaveSuccess()
    fun showAction(offer: OfferModel, position: Int)
    fun dismiss()
}
