/*
 * Toothpick module that resolves each request for ListingPresenterContract to
 * ListingFragmentPresenter.
 */
package com.stepstone.base.core.singlelisting.di

import com.stepstone.base.core.singlelisting.presentation.presenter.ListingFragmentPresenter
import listingpresenter.ListingPresenterContract
import toothpick.config.Module

class SCSingleListingActivityFeatureModule : Module() {

    init {
        bind(ListingPresenterContract::class.java).to(ListingFragmentPresenter::class.java)
    }
}
