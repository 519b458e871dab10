/*
 * Shows one search-result row for an archived offer. It follows the same create, inject and
 * two-bind pattern as the applied-offer row. It uses an archived header component, and its action
 * is un-archiving rather than an app-stepper call to action. A row click reads the listing and
 * listing index from tags set by the item `bind`, so both binds must have run for the current item
 * before a click.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.R
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository
import com.stepstone.base.presentation.listing.model.ListingHeaderViewModel
import com.stepstone.base.screen.newlisting.component.listingheader.ListingHeaderType
import com.stepstone.base.screen.newlisting.component.listingheader.SCArchivedListingHeaderComponent
import com.stepstone.base.screen.newlisting.fragment.listener.ArchivedActionListener
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.ArchivedOfferResultListItem
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.extension.onClick
import javax.inject.Inject

class SCArchivedOfferViewHolder(itemView: View, private val adapter: SCAbstractOfferAdapter) : OfferViewHolder<ArchivedOfferResultListItem>(itemView) {


    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, adapter: SCAbstractOfferAdapter): SCArchivedOfferViewHolder {
            // Inflated with attachToRoot false: RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sc_search_result_list_row_archived_offer, parent, false)
            return SCArchivedOfferViewHolder(view, adapter)
        }
    }


    @Inject
    lateinit var appStepperEventTrackingRepository: AppStepperEventTrackingRepository

    @Inject
    lateinit var listingMapper: SCListingMapper

    lateinit var listingHeaderComponent: SCArchivedListingHeaderComponent

    lateinit var searchResultListContainer: SCOfferConstraintLayout


    init {
        // Injection runs in the constructor, so the tracking repository and mapper are ready
        // before any `bind`.
        DependencyInjector.inject(this)
    }

    // Position and listing index are kept as view tags so the click handler reads the current values.
    private fun storedItemPosition(): Int? = itemView.getTag(R.id.sc_recycler_view_item_position) as Int

    private fun storedListingIndex(): Int? = itemView.getTag(R.id.sc_listing_index) as Int


    override fun bind(listener: OfferClickListener, itemPosition: Int) {
        super.bind(listener, itemPosition)
        itemView.setTag(R.id.sc_recycler_view_item_position, itemPosition)
        // The listing and listing index are read from tags at click time, so the click reports the
        // values from the latest item `bind`.
        itemView.onClick { v -> this@SCArchivedOfferViewHolder.listener?.onOfferClicked(v.getTag(R.id.sc_listing) as SCListing, storedItemPosition()!!, storedListingIndex()!!) }
    }

    override fun bind(offerResultListItem: ArchivedOfferResultListItem, itemPosition: Int) {
        val listing = offerResultListItem.listing()
        val borderAnimationState = offerResultListItem.getLayout()
        // The item's layout state decides this row's margins and how its border merges with the
        // rest of its group.
        searchResultListContainer.setMargins(borderAnimationState.top, borderAnimationState.bottom)
        searchResultListContainer.mergeStates(borderAnimationState.firstInGroupStates, borderAnimationState.lastInGroupStates)
        itemView.setTag(R.id.sc_listing_index, offerResultListItem.listingIndex)
        itemView.setTag(R.id.sc_listing, listing)

        val viewModel = ListingHeaderViewModel(listing, listingMapper)
        // The header is bound with the result-list variant, and the view model's `isExpanded` then
        // feeds the selection state.
        listingHeaderComponent.bindListing(viewModel, ListingHeaderType.RESULT_LIST)
        setSelectionState(viewModel.isExpanded, adapter.isSelectedPosition(itemPosition))
        // Passes null when the listing has no application; the header component receives that id
        // along with the listener.
        bindExpiryListener(listing.application?.id())
    }


    private fun bindExpiryListener(applicationId: Int?) {
        listingHeaderComponent.setUnArchiveOnClickListener(object : ArchivedActionListener {
            // The handler forwards the id that the component passes to the callback, not the one
            // captured by `bindExpiryListener`, since this parameter shadows it.
            override fun onUnArchiveClicked(applicationId: Int?) {
                // Tracking runs before the listener is notified, even when no listener is set.
                appStepperEventTrackingRepository.trackUnArchive()
                listener?.onUnArchiveRequested(applicationId)
            }
        }, applicationId)
    }

    /**
     * The header decides how to show the job title from both flags, and the container only
     * reflects `isSelected`.
     */
    private fun setSelectionState(wantsShowDetails: Boolean, isSelected: Boolean) {
        listingHeaderComponent.configureJobTitle(wantsShowDetails, isSelected)
        searchResultListContainer.setSelected(isSelected)
    }
}
