/*
 * Binds an offer row in the applied-offer layout. The listing index is stored as a view tag, and
 * the header renders the offer with the adapter's header configuration. The title highlight
 * follows the applied flag and the selection follows the adapter's state. Row clicks report the
 * current adapter position and the tagged index to the adapter's optional listener.
 */
package app.listing.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.stepstone.base.screen.listing.component.listingheader.OfferHeaderComponentConfiguration
import app.databinding.AppliedOfferRowBinding
import app.offers.decoration.ListItem
import app.offers.decoration.StickyHeaderItem
import offer.OfferItemImpl
import offerlist.OfferListAdapter
import app.resources2.ViewIds
import app.view.setOnClickAction

internal class OfferViewHolder(
    private val binding: AppliedOfferRowBinding,
    private val adapter: OfferListAdapter,
    private val config: OfferHeaderComponentConfiguration
) : ResultListViewHolder<ListItem.OfferItem>(binding.root) {

    override fun bind(resultListItem: StickyHeaderItem<out ListItem.OfferItem>, position: Int) {
        binding.root.setTag(ViewIds.sc_listing_index, resultListItem.configuration.index)
        // The tag and the position are read inside the click lambda, so they reflect the item
        // bound at click time, not at the first bind.
        binding.root.setOnClickAction {
            adapter.listener?.onItemRangeChanged(
                bindingAdapterPosition,
                binding.root.getTag(ViewIds.sc_listing_index) as Int
            )
        }

        val listing = OfferItemImpl(resultListItem.configuration.offerModel)
        binding.appliedHeader.bindListing(listing, config)
        updateState(listing.isApplied, adapter.isSelected(position))
    }

    private fun updateState(hasApplied: Boolean, selected: Boolean) {
        binding.appliedHeader.applyTitleHighlight(hasApplied)
        binding.contentLayout.isSelected = selected
    }

    companion object {
        fun create(parent: ViewGroup, adapter: OfferListAdapter): OfferViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = AppliedOfferRowBinding.inflate(inflater, parent, false)
            // The header configuration is taken from the adapter once, at creation, and reused for
            // every later bind of this holder.
            return OfferViewHolder(binding, adapter, adapter.offerHeaderConfiguration)
        }
    }
}
