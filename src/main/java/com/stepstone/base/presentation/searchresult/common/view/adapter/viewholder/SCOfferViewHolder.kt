/*
 * Binds one job-offer row of a search result list and forwards its clicks to the adapter's header
 * provider. bind() stores the row's listing index on the item view tag, sets margins, header
 * content and selection state, and shows or hides a continue-application button. The listing, star
 * and continue-button click handlers all read that tag and the current adapter position when they
 * fire, so they report the listing bound at that moment.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.stepstone.base.R
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.presentation.listing.model.ListingHeaderItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.SCAbstractContentItemAdapter
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.content.JobOfferListItem
import com.stepstone.base.screen.newlisting.component.listingheader.ListingHeaderType
import com.stepstone.base.screen.newlisting.component.listingheader.SCDefaultListingHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.common.component.star.StarClickListener
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.view.bind
import com.stepstone.base.util.dependencies.DependencyInjector
import javax.inject.Inject

class SCOfferViewHolder(itemView: View, private val adapter: SCAbstractContentItemAdapter) : BaseContentViewHolder(itemView),
    StarClickListener {
    /**
     * Filled by the DependencyInjector call in init, so it is available before any bind() uses it.
     */
    @Inject
    lateinit var jobApplicationStateDataProvider: SCJobApplicationStateDataProvider


    lateinit var listingHeaderComponent: SCDefaultListingHeaderComponent
    lateinit var searchResultListContainer: SCOfferConstraintLayout
    lateinit var continueApplicationButton: SCResultListRowCallToAction

    init {
        DependencyInjector.inject(this)
    }

    // Index of the listing within the result list, stored on the item view's tag in bind()
    private val listingIndex: Int
        get() = itemView.getTag(R.id.sc_listing_index) as Int


    /**
     * Header flags and the container's selected state are set together on every bind, so a
     * recycled row never keeps the previous listing's selection.
     */
    private fun updateSelection(isHighlighted: Boolean, isSelected: Boolean) {

        listingHeaderComponent.bindFlags(isHighlighted, isSelected)
        searchResultListContainer.isSelected = isSelected
    }

    private fun bindContinueButton(item: ResultListItem<JobOfferListItem>, position: Int) {
        val jobOfferListing = item.content.jobOffer
        // Both branches set visibility because the holder is reused: without the GONE branch, a
        // button shown for one listing would stay visible on the next.
        if (jobApplicationStateDataProvider.canContinueApplication(jobOfferListing)) {
            continueApplicationButton.visibility = View.VISIBLE
            continueApplicationButton.setText(jobApplicationStateDataProvider.getContinueApplicationText(jobOfferListing.id))
            // The lambda reads adapterPosition and listingIndex when pressed, not when bound.
            continueApplicationButton.bind { adapter.headerProvider?.onContinueApplicationClicked(adapterPosition, listingIndex) }
        } else {
            continueApplicationButton.visibility = View.GONE
        }
    }

    override fun bind(listItem: ResultListItem<*>, position: Int) {

        // This tag must be set before any click arrives, because listingIndex casts it to Int and
        // would throw if it were missing. Rebinding overwrites it, so a recycled row reports its
        // new listing.
        itemView.setTag(
            R.id.sc_listing_index, (listItem.content as JobOfferListItem).listingIndex
        )
        itemView.bind {
            adapter.headerProvider?.onListingClicked(adapterPosition, listingIndex)
        }


        val jobOfferListing = (listItem.content as JobOfferListItem).listing
        searchResultListContainer.setMargins(listItem.spacing.start, listItem.spacing.end)
        searchResultListContainer.setTopMargin(listItem.spacing.top)
        val listingHeaderItem = ListingHeaderItem(jobOfferListing)
        listingHeaderComponent.bindListing(listingHeaderItem, ListingHeaderType.RESULT_LIST)
        listingHeaderComponent.setOnStarClickListener(this)
        // Selection uses the bind-time position passed in, while click callbacks use
        // adapterPosition at click time.
        updateSelection(listingHeaderItem.isHighlighted, adapter.isSelectedPosition(position))
        bindContinueButton(listItem as ResultListItem<JobOfferListItem>, position)
    }


    /**
     * The location argument is ignored. Only the row's position and listing index reach the
     * provider.
     */
    override fun onStarClicked(location: String) {
        adapter.headerProvider?.onStarClicked(adapterPosition, listingIndex)
    }

    companion object {

        fun create(parent: ViewGroup, adapter: SCAbstractContentItemAdapter): SCOfferViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself, and parent only
            // supplies the layout params.
            return SCOfferViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.sc_search_result_list_row_default, parent, false), adapter
            )
        }
    }
}
