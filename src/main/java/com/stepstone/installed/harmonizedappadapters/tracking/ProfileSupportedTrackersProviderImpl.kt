/*
 * Overrides BaseProfileSupportedTrackersProvider so that its supported trackers come from
 * FeatureResolver under the GLOBAL_TRACKING_PROFILE key.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import background.FeatureResolver
import javax.inject.Inject
import ot.BaseProfileSupportedTrackersProvider
import zs.FeatureKey

class ProfileSupportedTrackersProviderImpl @Inject constructor(
    private val featureResolver: FeatureResolver
) : BaseProfileSupportedTrackersProvider() {
    /**
     * Each call queries the resolver again and returns its string as it is.
     */
    override fun getSupportedTrackers(): String {
        return featureResolver.resolve(FeatureKey.GLOBAL_TRACKING_PROFILE)
    }
}
