/*
 * Row holder that shows a create-alert banner. create inflates the banner layout without attaching
 * it, and bind fills the title and subtitle from the item's CreateAlertItem configuration and
 * sends banner clicks to the optional change listener.
 */
package app.listing.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.ui.JobAlertBannerComponent
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderItem
import app.resources2.R
import listeners.DataChangeListener
import app.view.lazyFindHolderItemView as bindView

internal class AlertBannerViewHolder(
    createAlertBarComponent: View,
    private val listener: DataChangeListener?
) : ResultListViewHolder<ListItem>(createAlertBarComponent) {

    private val alertBanner: JobAlertBannerComponent by bindView(R.id.alert_banner_label)

    override fun bind(resultListItem: StickyHeaderItem<out ListItem>, position: Int) {
        // Both casts assume the configuration is a CreateAlertItem; any other ListItem subtype
        // throws ClassCastException, so only that item kind may be routed to this holder.
        alertBanner.title = (resultListItem.configuration as ListItem.CreateAlertItem).what
        alertBanner.subtitle = (resultListItem.configuration as ListItem.CreateAlertItem).where
        // A fresh click handler replaces the old one on every bind; with a null listener the click
        // does nothing.
        alertBanner.setOnClickListener { listener?.onStateChanged() }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            listener: DataChangeListener?
        ): AlertBannerViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(
                R.layout.component_experiment_create_alert_banner,
                parent,
                false
            )
            return AlertBannerViewHolder(view, listener)
        }
    }
}
