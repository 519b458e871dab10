/*
 * Binds one native search-result row: the header, margins, call-to-action button, a debug type
 * label and a rating prompt. create inflates the row, and init injects the dependencies from the
 * hosting Activity. Click handlers read the position, listing index and listing back from tags on
 * the item view. bindClickListener and bindOfferItem must both have run before a click reaches
 * them, because the tag reads cast without null checks.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.stepstone.base.AppBuildFlags
import com.stepstone.base.R
import com.stepstone.base.common.component.SCOfferConstraintLayout
import com.stepstone.base.common.component.star.StarClickListener
import com.stepstone.base.core.common.ItemIdProvider
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.model.SCListing
import com.stepstone.base.presentation.listing.header.ListingHeaderViewModel
import com.stepstone.base.screen.newlisting.component.listingheader.ListingHeaderType
import com.stepstone.base.screen.newlisting.component.listingheader.SCDefaultListingHeaderComponent
import com.stepstone.base.screen.searchresult.fragment.list.adapter.SCAbstractOfferAdapter
import com.stepstone.base.screen.searchresult.fragment.list.adapter.listener.OfferClickListener
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.OfferResultListItem
import com.stepstone.base.screen.searchresult.fragment.list.widget.SCResultListRowCallToAction
import com.stepstone.base.util.SCDebugPreferencesUtil
import com.stepstone.base.util.SCJobApplicationStateDataProvider
import com.stepstone.base.util.click.ViewClickBinder
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.domain.service.AppRatingService
import javax.inject.Inject

internal class SCNativeOfferViewHolder(
    itemView: View,
    private val adapter: SCAbstractOfferAdapter) : OfferViewHolder<OfferResultListItem>(itemView), ItemIdProvider<SCListing, String>, StarClickListener {

    companion object {
        @JvmStatic
        fun create(parent: ViewGroup, adapter: SCAbstractOfferAdapter): SCNativeOfferViewHolder {
            // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
            // only so the layout params resolve.
            val view = LayoutInflater.from(parent.context).inflate(R.layout.sc_native_search_result_list_row, parent, false)
            return SCNativeOfferViewHolder(view, adapter)
        }
    }

    @Inject
    lateinit var listingMapper: SCListingMapper
    @Inject
    lateinit var debugPreferencesUtil: SCDebugPreferencesUtil
    @Inject
    lateinit var appRatingService: AppRatingService
    @Inject
    lateinit var ratingPromptAnimations: SCRatingPromptAnimations
    @Inject
    lateinit var jobApplicationStateDataProvider: SCJobApplicationStateDataProvider

    /**
     * These view fields must be assigned before the first bindOfferItem, or access throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var searchResultListContainer: SCOfferConstraintLayout
    lateinit var listingHeaderComponent: SCDefaultListingHeaderComponent
    lateinit var ratingPrompt: ViewGroup
    lateinit var callToActionButton: SCResultListRowCallToAction

    init {
        // Injects the @Inject fields using the hosting activity
        DependencyInjector.inject(this, itemContext as Activity)
    }

    /**
     * Reads the tag written in bindClickListener.
     */
    private val itemPosition: Int
        get() = itemView.getTag(R.id.sc_recycler_view_item_position) as Int

    private val itemContext: Context
        get() = itemView.context

    /**
     * Reads the tag written in bindOfferItem.
     */
    private val listingIndex: Int
        get() = itemView.getTag(R.id.sc_listing_index) as Int

    override fun bindClickListener(listener: OfferClickListener, position: Int) {
        super.bindClickListener(listener, position)
        itemView.setTag(R.id.sc_recycler_view_item_position, position)
        // The lambda reads the tags at click time instead of capturing values, so a recycled
        // holder reports the listing it was last bound to.
        ViewClickBinder.bindClick(itemView) {
            clickListener?.run {
                val listing = (it.getTag(R.id.sc_listing))
                this.onOfferClicked((listing as SCListing), itemPosition, listingIndex)
            }
        }
    }

    override fun bindOfferItem(offerResultListItem: OfferResultListItem, position: Int) {
        val listing = offerResultListItem.listing
        bindTypeLabel(listing)
        searchResultListContainer.setMargins(offerResultListItem.rowConfiguration.topMargin, offerResultListItem.rowConfiguration.bottomMargin)
        searchResultListContainer.setMargins(offerResultListItem.rowConfiguration.startMargin, offerResultListItem.rowConfiguration.endMargin)
        bindCallToAction(offerResultListItem, position)
        itemView.setTag(R.id.sc_listing_index, offerResultListItem.listingIndex)
        // Stored so the row click handler can read the listing back from the view.
        itemView.setTag(R.id.sc_listing, listing)
        //listingHeaderComponent should be bound for every listing even with debug flag on
        val headerViewModel = ListingHeaderViewModel(listing, listingMapper)
        listingHeaderComponent.bindListing(headerViewModel, ListingHeaderType.RESULT_LIST)
        listingHeaderComponent.setOnStarClickListener(this@SCNativeOfferViewHolder)
        // Selection is looked up in the adapter by adapter position on every bind, so recycled
        // rows never keep a stale state.
        val selected = adapter.isItemSelected(position)
        setHeaderSelected(headerViewModel.isPromoted, selected)
        updateRatingPrompt(position)
    }

    private fun bindTypeLabel(listing: SCListing) {
        // The label shows only in non-release builds with the debug preference on. The TextView is
        // created once per row and found again by id on later binds.
        if (AppBuildFlags.IS_RELEASE) {
            return
        }
        if (!debugPreferencesUtil.isListingTypeLabelEnabled()) {
            return
        }

        var textView = searchResultListContainer.findViewById<TextView>(R.id.sc_debug_result_list_type_textView)
        if (textView == null) {
            textView = TextView(itemContext).apply {
                id = R.id.sc_debug_result_list_type_textView
                layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).also {
                    it.g = ConstraintLayout.LayoutParams.PARENT_ID
                    it.k = ConstraintLayout.LayoutParams.PARENT_ID
                }
            }
            searchResultListContainer.addView(textView)
        }

        // When type is null, the label keeps the text it got on an earlier bind.
        listing.type?.run {
            textView.text = this.label
        }
    }

    private fun setHeaderSelected(promoted: Boolean, selected: Boolean) {
        listingHeaderComponent.bindFlags(promoted, selected)
        // Also marks the whole row container as selected, not only the header.
        searchResultListContainer.isSelected = selected
    }

    private fun bindCallToAction(offerResultListItem: OfferResultListItem, position: Int) {
        // Both branches set the visibility explicitly, because a recycled holder may still show
        // the button from an earlier item.
        if (!offerResultListItem.rowConfiguration.isCallToActionVisible) {
            callToActionButton.visibility = View.GONE
            return
        }

        callToActionButton.visibility = View.VISIBLE
        callToActionButton.setText(jobApplicationStateDataProvider.getCallToActionText(offerResultListItem.listing.applicationType))
        // Unlike the row click, this listener captures the listing and position of the current
        // bind.
        callToActionButton.setOnClickListener {
            clickListener?.onCallToActionClicked(offerResultListItem.listing, position, listingIndex)
        }
    }

    /**
     * Rows are identified by the listing's server id.
     */
    override fun getItemId(item: SCListing): String = item.serverId

    /**
     * The location argument is unused; the position and listing index come from the row's tags.
     */
    override fun onLocationClicked(location: String) {
        clickListener?.onOfferLocationClicked(itemPosition, listingIndex)
    }

    // Shows the rating prompt at the position chosen by the rating service, the listing header elsewhere
    private fun updateRatingPrompt(position: Int) {
        if (appRatingService.shouldShowRatingPrompt() && position == appRatingService.getRatingPromptPosition()) {
            // Shown only when the prompt is hidden, so rebinding a visible prompt does not run
            // show again. For example, with the prompt position 5, row 5 gets the prompt, and a
            // holder later rebound at position 6 goes back to the header.
            if (ratingPrompt.visibility == View.GONE) showRatingPrompt()
        } else {
            showListingHeader()
        }
    }

    private fun showRatingPrompt() {
        // Clickable with no listener, so taps on the prompt are consumed by it and do not trigger
        // the row click.
        ratingPrompt.isClickable = true
        ratingPrompt.setOnClickListener(null)
        // The animation helper is bound to this row's context and views before show, because
        // holders are reused.
        ratingPromptAnimations.bindViews(itemContext, itemView)
        ratingPromptAnimations.show()
    }

    private fun showListingHeader() {
        // Hides the prompt directly without going through the animation helper.
        listingHeaderComponent.visibility = View.VISIBLE
        ratingPrompt.visibility = View.GONE
    }
}
