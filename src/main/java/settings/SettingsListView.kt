/*
 * View contract for the settings list: notification and email switches, titled lists of section,
 * section-item and blocked offers, a listing toggle, and a count badge.
 */
package settings

import app.model.ListingModel
import app.model.OfferModel
import app.ui.base.BindingView

interface SettingsListView : BindingView {
    fun setNotificationsEnabled(enabled: Boolean)
    fun showSectionItems(items: List<OfferModel>, title: String)
    fun showSections(items: List<OfferModel>, title: String)
    fun showToggle(listing: ListingModel, enabled: Boolean)
    fun showBlockedItems(items: List<OfferModel>, title: String)
    fun showBadge(count: Int)
    fun hideBadge()
    fun setEmailEnabled(enabled: Boolean)
}
