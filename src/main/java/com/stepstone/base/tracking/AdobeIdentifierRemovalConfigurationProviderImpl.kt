package com.stepstone.base.tracking

import app.common.check.Checkable
import app.experiments.FeatureFlag
import background.FeatureResolver
import javax.inject.Inject

/**
 * Resolves whether Adobe AID removal should be applied, based on the REMOVE_ADOBE_AID feature flag.
 */
class AdobeIdentifierRemovalConfigurationProviderImpl @Inject constructor(
    private val featureResolver: FeatureResolver,
) : Checkable {

    /**
     * The flag is looked up on every call, and nothing is cached here.
     */
    override val isEnabled: Boolean get() = featureResolver.isEnabled(FeatureFlag.REMOVE_ADOBE_AID)
}
