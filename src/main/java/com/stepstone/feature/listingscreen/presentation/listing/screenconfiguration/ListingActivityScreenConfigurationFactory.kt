/*
 * Builds the screen configuration for a listing screen by pairing the given activity with an
 * experiment and an ApplyFormContext, which are injected once into this singleton. Each call makes
 * a new ListingActivityScreenConfiguration, so no activity reference is kept here between calls.
 */
package com.stepstone.feature.listingscreen.presentation.listing.screenconfiguration

import com.stepstone.base.util.experiment.listing.ReportThirdPartyContentExperiment
import com.stepstone.feature.listingscreen.presentation.listing.ListingActivity
import ir.ListingActivityScreenConfiguration
import ir.ScreenConfiguration
import javax.inject.Singleton
import pi.ApplyFormContext
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ListingActivityScreenConfigurationFactory(

    private val reportThirdPartyContentExperiment: ReportThirdPartyContentExperiment,

    private val featureResolver: ApplyFormContext

) {

    /**
     * Returns the concrete configuration typed as ScreenConfiguration, and the ApplyFormContext is
     * passed under the name featureResolver. Every configuration created shares the same two
     * injected instances.
     */
    fun createScreenConfiguration(listingActivity: ListingActivity): ScreenConfiguration =
        ListingActivityScreenConfiguration(
            activity = listingActivity,
            reportThirdPartyContentExperiment = reportThirdPartyContentExperiment,
            featureResolver = featureResolver
        )
}
