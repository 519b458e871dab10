/*
 * Answers the supported-tracker query of BaseMembersAreaSupportedTrackersProvider with the value
 * that FeatureResolver gives for GLOBAL_TRACKING_MEMBERS_AREA.
 */
package com.stepstone.installed.harmonizedappadapters.tracking

import background.FeatureResolver
import javax.inject.Inject
import or.BaseMembersAreaSupportedTrackersProvider
import zs.FeatureKey

class MembersAreaSupportedTrackersProviderImpl @Inject constructor(
    private val featureResolver: FeatureResolver
) : BaseMembersAreaSupportedTrackersProvider() {
    /**
     * The resolver's string is passed through unchanged, and nothing is cached here.
     */
    override fun getSupportedTrackers(): String {
        return featureResolver.resolve(FeatureKey.GLOBAL_TRACKING_MEMBERS_AREA)
    }
}
