/*
 * Finds, shows and drives the listing-details fragment hosted in one container of a parent
 * fragment. attach must run first, because every other method reads the parent fragment and
 * container id it stores, and calling them earlier throws. Lookups go through the parent's child
 * fragment manager by container id. The fragment found there is cast to ListingDetailsView in
 * order to close it, read its title or forward activity results.
 */
package com.stepstone.base.presentation.searchresult.common.view.screenconfiguration

import android.content.Intent
import androidx.fragment.app.Fragment
import com.stepstone.base.util.fragment.SCFragmentUtil
import detailsfactory.ListingDetailsViewInstanceFactory
import detailsview.ListingDetailsView
import kotlin.properties.Delegates
import offerdetails.SCOfferDetailViewInfo
import toothpick.InjectConstructor

@InjectConstructor
class SCListingDetailsViewAccessor(
    private val fragmentUtil: SCFragmentUtil,
    private val listingDetailsViewInstanceFactory: ListingDetailsViewInstanceFactory,
) {

    private var viewId by Delegates.notNull<Int>()
    private lateinit var parentFragment: Fragment

    fun attach(parentFragment: Fragment, viewId: Int) {
        this.viewId = viewId
        this.parentFragment = parentFragment
    }

    fun showDetails() {
        findDetailsFragment()?.let {
            fragmentUtil.showFragment(parentFragment.childFragmentManager, it)
        }
    }

    fun showOfferDetails(selectedRowOfferDetailViewInfo: SCOfferDetailViewInfo) {
        val rowOfferDetailFragment = listingDetailsViewInstanceFactory.create(
            selectedRowOfferDetailViewInfo.offer,
            selectedRowOfferDetailViewInfo.position,
            selectedRowOfferDetailViewInfo.searchId,
            selectedRowOfferDetailViewInfo.trackingData,
            selectedRowOfferDetailViewInfo.sourceScreen
        )
        // replace discards whatever fragment the container held, and commit schedules the
        // transaction rather than running it immediately.
        parentFragment.childFragmentManager.beginTransaction().replace(viewId, rowOfferDetailFragment).commit()
    }

    private fun findDetailsFragment() = parentFragment.childFragmentManager.findFragmentById(viewId)

    /**
     * An empty container gives null, while a fragment that is not a ListingDetailsView throws
     * ClassCastException.
     */
    private fun getDetailsView(): ListingDetailsView? = findDetailsFragment() as ListingDetailsView?

    fun closeDetails() = getDetailsView()?.close()

    fun getTitle(): String? {
        return getDetailsView()?.getTitle()
    }

    /**
     * The arguments are passed to the view reordered as requestCode, resultCode, data, and the
     * call returns null when no details view is present.
     */
    fun forwardActivityResult(data: Intent?, requestCode: Int, resultCode: Int) =
        getDetailsView()?.onActivityResult(requestCode, resultCode, data)
}
