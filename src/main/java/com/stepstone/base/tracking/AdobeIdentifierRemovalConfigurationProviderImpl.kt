package com.stepstone.base.tracking

import app.common.check.Checkable
import app.experiments.FeatureFlag
import background.SearchFilterHelper
import javax.inject.Inject

/**
 * Resolves whether Adobe AID removal should be applied, based on the REMOVE_ADOBE_AID feature flag.
 */
class AdobeIdentifierRemovalConfigurationProviderImpl @Inject constructor(
    private val featureResolver: SearchFilterHelper,
) : Checkable {

    /**
     * The flag is looked up on every call, and nothing is cached here.
     */
    override fun isEnabled(): Boolean = featureResolver.isFilterApplied(FeatureFlag.REMOVE_ADOBE_AID)
}
