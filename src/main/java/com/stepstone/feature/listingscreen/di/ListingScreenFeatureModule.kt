/*
 * Binds the listing-screen tracking repository interface to its Singleton implementation for
 * Toothpick.
 */
package com.stepstone.feature.listingscreen.di

import com.stepstone.feature.listingscreen.data.ListingScreenEventTrackingRepositoryImpl
import listingtracking.ListingScreenEventTrackingRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind

class ListingScreenFeatureModule : Module() {

    init {
        // Because the implementation is annotated Singleton, one shared instance is reused within
        // the scope.
        bind<ListingScreenEventTrackingRepository>()
            .to<ListingScreenEventTrackingRepositoryImpl>()
    }
}
