/*
 * Shows one archived job offer as a row of the search result list. Factory.create inflates the
 * archived-offer row layout, and the constructor runs injection for the tracking repository. bind
 * expects a JobOfferListItem. It tags the row with the listing index, sends row clicks to the
 * adapter's headerProvider, styles the container by group position and selection, and lets
 * bindCount install the unarchive listener. That listener records the click and forwards the
 * application id to headerProvider.onUnArchiveClick.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.ResourceIds
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.domain.repository.AppStepperEventTrackingRepository
import com.stepstone.base.presentation.listing.model.ListingHeaderItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.offer.JobOfferListItem
import com.stepstone.base.screen.newlisting.component.listingheader.ListingHeaderType
import com.stepstone.base.screen.newlisting.component.listingheader.SCArchivedListingHeaderComponent
import com.stepstone.base.screen.newlisting.fragment.listener.ArchivedActionListener
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.view.ViewClickBinder
import javax.inject.Inject

class SCArchivedOfferViewHolder(itemView: View, private val adapter: SCAbstractContentItemAdapter) : BaseContentViewHolder(itemView) {

    companion object Factory {
        fun create(parent: ViewGroup, adapter: SCAbstractContentItemAdapter): SCArchivedOfferViewHolder {
            // attachToRoot is false because the RecyclerView adds the row itself.
            val view = LayoutInflater.from(parent.context).inflate(LayoutResources.sc_search_result_list_row_archived_offer, parent, false)
            return SCArchivedOfferViewHolder(view, adapter)
        }
    }

    /**
     * Must be assigned before the first bind, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listingHeaderComponent: SCArchivedListingHeaderComponent
    lateinit var searchResultListContainer: SCOfferConstraintLayout
    @Inject
    lateinit var appStepperEventTrackingRepository: AppStepperEventTrackingRepository

    init {
        // Injection in init makes the tracking repository available before any unarchive click.
        DependencyInjector.inject(this)
    }

    override fun bind(resultListItem: ResultListItem, position: Int) {
        // The cast throws ClassCastException when the item is not a JobOfferListItem.
        itemView.setTag(ResourceIds.sc_listing_index, (resultListItem.item() as JobOfferListItem).listingIndex())

        ViewClickBinder.onClick(itemView) {
            val headerProvider = adapter.headerProvider
            // The tag is read when the click happens, so a recycled holder reports the index of
            // its latest bind.
            headerProvider?.onItemClick(adapterPosition, itemView.getTag(ResourceIds.sc_listing_index) as Int)
        }
        val listingModel = (resultListItem.item() as JobOfferListItem).listing()
        // First and last flags let the container style the edges of a group.
        searchResultListContainer.updateGroupPosition(resultListItem.positionInGroup().isFirstInGroup, resultListItem.positionInGroup().isLastInGroup)
        searchResultListContainer.setTopMargin(resultListItem.positionInGroup().topMargin())

        val jobListing = ListingHeaderItem(listingModel)
        listingHeaderComponent.bindListing(jobListing, ListingHeaderType.RESULT_LIST)
        // Selection uses the bind position, not adapterPosition.
        setSelectionState(jobListing.isDetailVisible(), adapter.isSelectedPosition(position))
        bindCount(listingModel.applyStatus()?.applicationId())
    }

    /**
     * The listener is rebuilt on every bind; the id it receives comes from the header component,
     * which is given the listing's application id here, and is null when the listing has no apply
     * status.
     */
    private fun bindCount(applicationId: Int?) {
        listingHeaderComponent.setUnArchiveOnClickListener(object : ArchivedActionListener {
            override fun onUnArchive(applicationId: Int?) {
                appStepperEventTrackingRepository.trackUnArchiveClick()
                // When the adapter has no headerProvider, the click is still tracked but not
                // forwarded.
                adapter.headerProvider?.onUnArchiveClick(applicationId)
            }
        }, applicationId)
    }

    private fun setSelectionState(detailVisible: Boolean,
                                  selected: Boolean) {
        // The job title is styled from both the detail visibility and the selection, and the
        // container gets the same selection.
        listingHeaderComponent.configureJobTitle(detailVisible, selected)
        searchResultListContainer.isSelected = selected
    }
}
