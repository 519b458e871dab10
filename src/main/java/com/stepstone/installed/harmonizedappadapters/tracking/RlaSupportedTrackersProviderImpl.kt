/*
 * Fills in the supported trackers of BaseRlaSupportedTrackersProvider from the FeatureResolver
 * value for GLOBAL_TRACKING_RLA, with the resolver injected through the constructor.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import cf.BaseRlaSupportedTrackersProvider
import background.FeatureResolver
import javax.inject.Inject
import zs.FeatureKey

class RlaSupportedTrackersProviderImpl @Inject constructor(
    private val featureResolver: FeatureResolver
) : BaseRlaSupportedTrackersProvider() {
    /**
     * The resolver's result is returned directly, with no parsing or fallback here.
     */
    override fun getSupportedTrackers(): String {
        return featureResolver.resolve(FeatureKey.GLOBAL_TRACKING_RLA)
    }
}
