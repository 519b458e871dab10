/*
 * Shows one applied job offer as a row of the search result list. Factory.create inflates the
 * applied-offer row layout, and the constructor runs injection so the stepper state provider and
 * tracking repository are ready before the first bind. bind expects the item to be a
 * JobOfferListItem. It tags the row with the listing index, sends row clicks to the adapter's
 * headerProvider, styles the container by its place in the group and its selection, then passes to
 * bindStepperState for the apply and cancel-apply actions. Click handlers read adapterPosition and
 * the tag when the click happens, so a recycled holder reports its current item.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.ResourceIds
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.domain.model.JobListingModel
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository
import com.stepstone.base.presentation.listing.model.JobListing
import com.stepstone.base.presentation.listing.model.ListingHeaderItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.offer.JobOfferListItem
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperState
import com.stepstone.base.screen.newlisting.component.appstepper.AppStepperStateProvider
import com.stepstone.base.screen.newlisting.component.listingheader.ListingHeaderType
import com.stepstone.base.screen.newlisting.component.listingheader.SCAppliedListingHeaderComponent
import com.stepstone.base.screen.newlisting.fragment.listener.ListingActionListener
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.view.ViewClickBinder
import javax.inject.Inject

class SCAppliedOfferViewHolder(itemView: View, private val adapter: SCAbstractContentItemAdapter) : BaseContentViewHolder(itemView) {

    companion object Factory {
        fun create(parent: ViewGroup, adapter: SCAbstractContentItemAdapter): SCAppliedOfferViewHolder {
            // Passing parent with attachToRoot false gives the row layout params from the
            // RecyclerView without adding it; the RecyclerView attaches it later.
            val view = LayoutInflater.from(parent.context).inflate(LayoutResources.sc_search_result_list_row_applied_offer, parent, false)
            return SCAppliedOfferViewHolder(view, adapter)
        }
    }

    /**
     * Both views must be assigned before the first bind; reading a lateinit property earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var listingHeaderComponent: SCAppliedListingHeaderComponent
    lateinit var searchResultListContainer: SCOfferConstraintLayout
    @Inject
    lateinit var appStepperStateProvider: AppStepperStateProvider
    @Inject
    lateinit var appStepperEventTrackingRepository: AppStepperEventTrackingRepository

    init {
        // Injection runs in init, so both @Inject fields are set before bind or any click handler
        // can use them.
        DependencyInjector.inject(this)
    }

    /**
     * Reads back the tag written in bind; the cast throws if no tag has been set on this view yet.
     */
    private val listingIndex: Int
        get() = itemView.getTag(ResourceIds.sc_listing_index) as Int

    override fun bind(resultListItem: ResultListItem, position: Int) {
        // Both casts to JobOfferListItem throw ClassCastException for any other item type.
        itemView.setTag(ResourceIds.sc_listing_index, (resultListItem.item() as JobOfferListItem).listingIndex())

        // The listener is replaced on every bind; when headerProvider is null the click does
        // nothing.
        ViewClickBinder.onClick(itemView) {
            val headerProvider = adapter.headerProvider
            headerProvider?.onItemClick(adapterPosition, listingIndex)
        }
        val listingModel = (resultListItem.item() as JobOfferListItem).listing()
        // First and last flags let the container style the edges of a group.
        searchResultListContainer.updateGroupPosition(resultListItem.positionInGroup().isFirstInGroup, resultListItem.positionInGroup().isLastInGroup)
        searchResultListContainer.setTopMargin(resultListItem.positionInGroup().topMargin())

        val jobListing = ListingHeaderItem(listingModel)

        listingHeaderComponent.bind(jobListing, ListingHeaderType.RESULT_LIST)
        // Selection is checked with the bind position, while click handlers use adapterPosition.
        setSelectionState(jobListing.isDetailVisible(), adapter.isSelectedPosition(position))
        bindStepperState(listingModel, jobListing, position)
    }

    private fun setSelectionState(isDetailVisible: Boolean,
                                  isSelected: Boolean) {
        listingHeaderComponent.updateDetailVisibility(isDetailVisible, isSelected)
        searchResultListContainer.isSelected = isSelected
    }

    /**
     * The listener is rebuilt on every bind, so the captured state and model belong to the current
     * item. The position is read when the click happens.
     */
    private fun bindStepperState(listingModel: JobListingModel, jobListing: JobListing, position: Int) {
        // When the listing has no apply status the provider receives a null stepper id, and the
        // state may be null.
        val appStepperState: AppStepperState? = appStepperStateProvider.provide(jobListing.applyStatus()?.stepperId())

        // The stepper id given to the header comes from listingModel, while the state above was
        // looked up through jobListing.
        listingHeaderComponent.bindAppStepperCtaClick(object : ListingActionListener {
            override fun onApplyClick() {
                // Tracking uses the index captured from listingModel, whereas the callback below
                // also passes the index read from the tag.
                appStepperEventTrackingRepository.trackStepperEvent(appStepperState, listingModel.listingIndex())
                // With a null stepper state the action passed on is null.
                adapter.headerProvider?.onApplyClick(adapterPosition, listingIndex, appStepperState?.buildAction(false, jobListing, listingModel.listingIndex()))
            }

            override fun onCancelApplyClick() {
                appStepperEventTrackingRepository.trackStepperEvent(appStepperState, listingModel.listingIndex())
                // The application id is null when the listing has no apply status.
                adapter.headerProvider?.onCancelApplyClick(jobListing.applyStatus()?.applicationId())
            }
        }, listingModel.applyStatus()?.stepperId())
    }

}
