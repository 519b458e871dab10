/*
 * Supplies the supported-tracker string by resolving the GLOBAL_TRACKING_JOB_AD feature key
 * through a FeatureResolver injected into the constructor.
 */
package com.stepstone.feature.listingscreen.data

import background.FeatureResolver
import javax.inject.Inject
import to.SupportedTrackersProvider
import zs.FeatureKey

class JobAdSupportedTrackersProvider @Inject constructor(
    private val featureResolver: FeatureResolver
) : SupportedTrackersProvider() {
    /**
     * Nothing is cached in this class, so each call asks the resolver again.
     */
    override fun getSupportedTrackers(): String {
        return featureResolver.resolve(FeatureKey.GLOBAL_TRACKING_JOB_AD)
    }
}
