/*
 * Declares the Toothpick bindings used at activity scope in the listing screen. Each binding maps
 * an interface to one concrete class, so anything injected in that scope that asks for the
 * interface receives the implementation.
 */
package com.stepstone.feature.listingscreen.di

import com.stepstone.feature.filemanager.data.repository.SCFileManagerRepositoryImpl
import com.stepstone.feature.listingscreen.data.JobAdSupportedTrackersProvider
import com.stepstone.feature.listingscreen.presentation.listing.ListingPresenter
import com.stepstone.feature.listingscreen.presentation.listing.presenter.ListingActivityPresenter
import repository.FileManagerRepository
import adtracking.AdSupportedTrackersProvider
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ListingScreenFeatureActivityModule : Module() {

    init {
        // Code that asks for ListingPresenter in this scope receives ListingActivityPresenter.
        bind<ListingPresenter>().to<ListingActivityPresenter>()
        bind<FileManagerRepository>().to<SCFileManagerRepositoryImpl>()
        // This scope's ad-tracker provider is the job-ad implementation.
        bind<AdSupportedTrackersProvider>().to<JobAdSupportedTrackersProvider>()
    }
}
