package com.stepstone.feature.myjobs.presentation.view.screenconfiguration

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.myjobs.presentation.view.SCMyJobsFragment
import myjobs.JobsTabLabels
import tracking.SearchAndListingTrackingInfo
import app.model.ListingModel
import app.model.OfferModel

/**
 * SCMyJobsFragment depends on a ScreenConfiguration which sets the layout to use and
 * provides a mechanism to react to different actions the user can perform.
 * That includes restoring and saving the fragment state as well.
 */
abstract class ScreenConfiguration(val fragment: SCMyJobsFragment) {

    /**
     * This is resolved once, when the configuration is constructed. It does not follow the
     * fragment if the fragment later gets another activity.
     */
    private val activity: SCActivity = fragment.requireSCActivity()

    /**
     * Returns the layout that should be used by the SCMyJobsFragment.
     */
    @LayoutRes
    abstract fun getLayoutResId(): Int

    /**
     * Called when the user selects a specific listing and wants to view more details.
     * The listing to view and the position in the adapter is provided.
     *
     * @param selectedListing the specific listing to display
     * @param position the position of this listing within the adapter. this is particularly
     * useful to relate back certain changes / state like 'saved' or 'applied' to the adapter
     * @param trackingInfo information used for tracking
     */
    abstract fun onListingSelected(selectedListing: OfferModel, position: Int, trackingInfo: SearchAndListingTrackingInfo?)

    /**
     * When a certain action like saving a particular listing are available this method is called.
     * The specific listing and the position in the adapter is provided.
     *
     * @param selectedListing the specific listing to display
     * @param position the position of this listing within the adapter. this is particularly
     * useful to relate back certain changes / state like 'saved' or 'applied' to the adapter
     * @param trackingInfo information used for tracking
     */
    abstract fun onListingAction(selectedListing: OfferModel, position: Int, trackingInfo: SearchAndListingTrackingInfo?)

    /**
     * Returns -1 (the same value as RecyclerView.NO_POSITION) when no item matches. With duplicate
     * ids, the first match wins.
     */
    protected fun indexOfListing(listingId: String) =
            fragment.adapter.getOffers().indexOfFirst { it.offerId == listingId }

    /**
     * Called with the listing of the selected offer. Does nothing by default.
     */
    open fun onOfferSelected(listing: ListingModel?, isSeen: Boolean) = Unit

    /**
     * Called with the loaded listings. Does nothing by default.
     *
     * @param items the loaded listings.
     * @param currentlySelectedListingId the id of the currently selected item.
     */
    open fun onListingsLoaded(items: List<OfferModel>, currentlySelectedListingId: String) = Unit

    /**
     * Save the state that needs to be preserved.
     * By default it saves which tab is currently selected and which offer is selected.
     *
     * @param bundle the bundle to write the state into.
     */
    open fun saveState(bundle: Bundle?) {
        // The tab is stored as its enum ordinal, so reordering the JobsTab constants changes which
        // tab an older bundle restores. A null bundle saves nothing.
        bundle?.putInt(KEY_SELECTED_TAB, fragment.presenter.selectedItem.ordinal)
        bundle?.putSerializable(KEY_SELECTED_TAB_OFFER_SELECTED, fragment.presenter.currentItem)
    }

    /**
     * Restore the state that was saved by [saveState].
     * By default it restores which tab should be selected and which offer is selected.
     *
     * @param bundle the bundle to read the state from.
     */
    open fun restoreState(bundle: Bundle?) {
        bundle?.apply {
            // getInt returns 0 when the key is absent, so a bundle without it selects the tab with
            // ordinal 0.
            fragment.selectTab(getInt(KEY_SELECTED_TAB))
        }

        bundle?.apply {
            // A missing key leaves the presenter's selected offer as it is. The cast assumes the
            // value was written by saveState as a JobsTabLabels.
            getSerializable(KEY_SELECTED_TAB_OFFER_SELECTED)?.let {
                fragment.presenter.currentItem = it as JobsTabLabels
            }
        }

    }

    companion object {
        /**
         * saveState and restoreState share these keys. Renaming a key means state saved under the
         * old name is no longer found.
         */
        private const val KEY_SELECTED_TAB = "myJobsSelectedTab"
        private const val KEY_SELECTED_TAB_OFFER_SELECTED = "myJobsSelectedTabOfferSelected"
    }
}
