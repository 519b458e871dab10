/*
 * Shows one search-result row for an offer the user has applied to, with its app-stepper call to
 * action. `create` inflates the row, and `init` injects the mapper, the stepper-state provider and
 * the tracking repository. The listener `bind` stores the adapter position as a view tag and sets
 * the row click. The item `bind` sets borders, margins and tags, binds the header and selection,
 * and wires the stepper handlers. A row click reads the listing and listing index from tags that
 * only the item `bind` sets, so both binds must have run for the current item before a click.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.R
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.domain.model.ApplyMethodParser
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository
import com.stepstone.base.presentation.listing.model.JobListing
import com.stepstone.base.presentation.listing.model.ListingHeaderViewModel
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider
import com.stepstone.base.screen.newlisting.component.listingheader.ListingHeaderType
import com.stepstone.base.screen.newlisting.component.listingheader.SCAppliedListingHeaderComponent
import com.stepstone.base.screen.newlisting.fragment.listener.ListingActionListener
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OfferResultListItem
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.extension.onClick
import javax.inject.Inject

class SCAppliedOfferViewHolder(itemView: View, private val adapter: SCAbstractOfferAdapter) : OfferViewHolder<OfferResultListItem>(itemView) {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, adapter: SCAbstractOfferAdapter): SCAppliedOfferViewHolder {
            // Inflated with attachToRoot false: the parent only supplies layout params, and
            // RecyclerView attaches the row itself.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sc_search_result_list_row_applied_offer, parent, false)
            return SCAppliedOfferViewHolder(view, adapter)
        }
    }

    @Inject
    lateinit var listingMapper: SCListingMapper

    @Inject
    lateinit var appStepperStateProvider: AppStepperStateProvider

    @Inject
    lateinit var appStepperEventTrackingRepository: AppStepperEventTrackingRepository

    lateinit var listingHeaderComponent: SCAppliedListingHeaderComponent

    lateinit var searchResultListContainer: SCOfferConstraintLayout

    init {
        // Injection runs in the constructor, so the injected fields are set before either `bind`
        // uses them.
        DependencyInjector.inject(this)
    }

    // Position and listing index are kept as view tags so the click handler reads the current values.
    private fun storedItemPosition(): Int? = itemView.getTag(R.id.sc_recycler_view_item_position) as Int

    private fun storedListingIndex(): Int? = itemView.getTag(R.id.sc_listing_index) as Int

    override fun bind(listener: OfferClickListener, itemPosition: Int) {
        super.bind(listener, itemPosition)
        itemView.setTag(R.id.sc_recycler_view_item_position, itemPosition)
        // The listener is read at click time through the base class, and the listing comes from
        // the `sc_listing` tag written by the item `bind`.
        itemView.onClick { v -> this@SCAppliedOfferViewHolder.listener?.onOfferClicked(v.getTag(R.id.sc_listing) as SCListing, storedItemPosition()!!, storedListingIndex()!!) }
    }

    override fun bind(offerResultListItem: OfferResultListItem, itemPosition: Int) {
        val listing = offerResultListItem.listing()
        val borderAnimationState = offerResultListItem.getLayout()
        // The item's layout state decides this row's top and bottom margins and how its border
        // merges with the first and last rows of its group.
        searchResultListContainer.setMargins(borderAnimationState.top, borderAnimationState.bottom)
        searchResultListContainer.mergeStates(borderAnimationState.firstInGroupStates, borderAnimationState.lastInGroupStates)
        itemView.setTag(R.id.sc_listing_index, offerResultListItem.listingIndex)
        itemView.setTag(R.id.sc_listing, listing)

        // The view model's `isExpanded` flag, together with the adapter's selected position,
        // decides how much header detail is shown.
        val viewModel = ListingHeaderViewModel(listing, listingMapper)
        listingHeaderComponent.bind(viewModel, ListingHeaderType.RESULT_LIST)
        setSelectionState(viewModel.isExpanded, adapter.isSelectedPosition(itemPosition))
        bindApplyState(listing, viewModel, itemPosition)
    }


    /**
     * The header gets both flags and chooses detail visibility from them, while the container only
     * reflects `isSelected`.
     */
    private fun setSelectionState(wantsShowMore: Boolean, isSelected: Boolean) {
        listingHeaderComponent.updateDetailVisibility(wantsShowMore, isSelected)
        searchResultListContainer.setSelected(isSelected)
    }

    private fun bindApplyState(listing: SCListing, listingHeaderViewModel: JobListing, itemPosition: Int) {
        // When the listing has no apply status, `stateFor` receives null.
        val stepperState = appStepperStateProvider.stateFor(listingHeaderViewModel.applyStatus?.stepperId())
        // Parses the apply method only for a present, non-empty API value; a missing `applyType`
        // or an empty value gives null.
        val selectedApplyMethod = if (listing.applyType != null && !listing.applyType.applyTypeApiValue.isEmpty()) ApplyMethodParser.fromApiValue(listing.applyType.applyTypeApiValue) else null
        // The state and method are computed once per bind and shared by both handlers, so each
        // click tracks the values from the last bind.
        listingHeaderComponent.bindAppStepperCtaClick(object : ListingActionListener {
            override fun onDetailsClicked() {
                appStepperEventTrackingRepository.trackAppStepperEvent(stepperState, selectedApplyMethod)
                // If the listing has no application, only the tracking call happens.
                listing.application?.let { listener?.onOfferSelected(it.id()) }
            }

            override fun onApplyClicked() {
                appStepperEventTrackingRepository.trackAppStepperEvent(stepperState, selectedApplyMethod)
                // `itemPosition` is the value captured at bind time, but the listing index is read
                // from the tag at click time. The fragment argument is null when no stepper state
                // was found.
                listener?.onApplyRequested(listing, itemPosition, storedListingIndex()!!,
                    stepperState?.createFragment(false, listingHeaderViewModel, selectedApplyMethod))

            }
        }, listing.application?.appStepperCta())
    }
}
