/*
 * Toothpick module for single-listing tracking. When a scope installs it, requests for
 * ListingDataDependency get HarmonisedJobAdEventTrackingRepositoryImpl, and requests for
 * ListingEventDependency get SCListingScreenPageViewTrackingRepositoryImpl.
 */
package com.stepstone.base.core.singlelisting.di

import com.stepstone.base.core.singlelisting.data.repository.HarmonisedJobAdEventTrackingRepositoryImpl
import com.stepstone.base.core.singlelisting.data.repository.SCListingScreenPageViewTrackingRepositoryImpl
import listingtracking.ListingDataDependency
import listingtracking.ListingEventDependency
import toothpick.config.Module

class SCSingleListingFeatureModule : Module() {
    init {
        bind(ListingDataDependency::class.java)
            .to(HarmonisedJobAdEventTrackingRepositoryImpl::class.java)

        bind(ListingEventDependency::class.java)
            .to(SCListingScreenPageViewTrackingRepositoryImpl::class.java)
    }
}
