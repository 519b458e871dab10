/*
 * Base for saved-jobs screen layouts hosted by a my-jobs fragment, acting as a ListingContainer
 * that reads the fragment's activity, tabs, adapter and presenter. Subclasses supply tab count,
 * tab and item selection and bottom sheet display; most other callbacks are no-ops to override as
 * needed. URL handling goes to the shared listing URL helpers with this object as the container.
 * Selected tab and selected offer are saved to and restored from a Bundle under fixed keys. An
 * injected mapper converts between database listings and listing models, so injection must happen
 * before the mapping helpers are used.
 */
package com.stepstone.base.presentation.myjobs.view.screenconfiguration

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.data.mapper.SCListingMapper
import com.stepstone.base.db.ListingOrigin
import com.stepstone.base.db.model.Listing
import com.stepstone.base.domain.model.ListingInfo
import app.model.ListingModel
import com.stepstone.base.presentation.myjobs.view.SCMyJobsFragment
import com.stepstone.base.presentation.myjobs.view.component.SCSelectedOfferOnTabInfo
import com.stepstone.base.screen.newlisting.ListingContainer
import com.stepstone.base.screen.newlisting.handleListingUrl
import com.stepstone.base.screen.newlisting.handleOtherListingUrl
import javax.inject.Inject

abstract class SCAbstractSavedJobsScreenConfiguration(val myJobsFragment: SCMyJobsFragment) : ListingContainer {
    /**
     * Captured once at construction and may stay null, while activity reads the fragment's value
     * on each access.
     */
    val scActivity: SCActivity? = myJobsFragment.scActivity

    override val activity: SCActivity
        get() = myJobsFragment.scActivity

    override val listingOrigin: ListingOrigin
        get() = ListingOrigin.SEARCH

    /**
     * Must be injected before mapToOffer or mapToListing is called; otherwise the lateinit access
     * throws.
     */
    @Inject
    lateinit var listingMapper: SCListingMapper

    abstract fun onTabSelectionRequested(tabIndex: Int, position: Int)

    abstract fun getTabCount(): Int

    abstract fun onItemSelected(tabIndex: Int, position: Int)

    open fun setupView(view: View) {}

    open fun onItemsLoaded(items: List<Listing>, currentlySelectedListingId: String) {}

    open fun onListingStateChanged(listing: ListingModel?, isSelected: Boolean) {}

    override fun onListingSelected(listing: ListingModel) {}

    override fun onInfoReceived(info: ListingInfo) {}

    override fun onRefresh() {}

    override fun onLoadMore() {}

    /**
     * Both startActivityForResult overloads ignore the intent, so nothing starts unless a subclass
     * overrides them.
     */
    override fun startActivityForResult(intent: Intent, requestId: Int) {}

    override fun startActivityForResult(intent: Intent, requestId: Int, options: Bundle?) {}

    open fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    override fun handleUrl(url: String?): Boolean = handleListingUrl(this, url)

    override fun handleOtherUrl(url: String?): Boolean = handleOtherListingUrl(this, url)

    abstract fun showBottomSheet(position: Int, fragment: BottomSheetDialogFragment)

    open fun restoreState(savedInstanceState: Bundle?) {
        // getInt returns 0 when the key is absent, which selects the first tab; getTabAt returns
        // null for an index out of range, so no tab is selected then.
        savedInstanceState?.run { myJobsFragment.myJobsTabs.getTabAt(getInt(MY_JOBS_SELECTED_TAB))?.select() }
        // The stored value is assigned only when present and is cast back to
        // SCSelectedOfferOnTabInfo.
        savedInstanceState?.run { getSerializable(MY_JOBS_SELECTED_TAB_OFFER_SELECTED)?.let { myJobsFragment.presenter.selectedTabOfferSelected = it as SCSelectedOfferOnTabInfo } }
    }

    open fun saveState(outState: Bundle?) {
        // The enum ordinal of the selected tab is saved and later used as a tab index, so ordinals
        // must match tab positions.
        outState?.run { putInt(MY_JOBS_SELECTED_TAB, myJobsFragment.presenter.selectedTab.ordinal) }
        outState?.run { putSerializable(MY_JOBS_SELECTED_TAB_OFFER_SELECTED, myJobsFragment.presenter.selectedTabOfferSelected) }
    }

    /**
     * Returns the index of the first offer whose serverId equals id, or -1 if none does; e.g.
     * serverIds ["a", "b"] with id "b" give 1. A null id matches an offer with a null serverId.
     */
    protected fun findOfferPosition(id: String?): Int {
        myJobsFragment.adapter.allOffers.forEachIndexed { index, offer ->
            if (offer.serverId == id) {
                return index
            }
        }
        return -1
    }

    protected fun mapToOffer(listing: ListingModel) = listingMapper.toListingDb(listing)

    protected fun mapToListing(listing: Listing) = listingMapper.fromListingDb(listing)

    companion object {
        private const val MY_JOBS_SELECTED_TAB = "myJobsSelectedTab"
        private const val MY_JOBS_SELECTED_TAB_OFFER_SELECTED = "myJobsSelectedTabOfferSelected"
    }
}
