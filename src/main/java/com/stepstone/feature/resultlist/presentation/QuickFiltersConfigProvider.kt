/*
 * Decides whether quick filters appear on the result list and supplies their configuration string.
 * Both values are looked up again on every read, so they follow changes in the resolver.
 */
package com.stepstone.feature.resultlist.presentation

import app.experiments.FeatureFlag
import app.experiments.FeatureConfig
import app.repository.FlagsProvider
import background.FeatureResolver
import javax.inject.Inject

class QuickFiltersConfigProvider @Inject constructor(
    private val featureResolver: FeatureResolver,
    private val deviceConfigurationRepository: FlagsProvider,
) {

    /**
     * A limited device turns the feature off, and in that case the flag is never checked because
     * && short-circuits.
     */
    val isQuickFiltersEnabled: Boolean
        get() = deviceConfigurationRepository.isLimitedDevice().not() &&
            featureResolver.isEnabled(FeatureFlag.QUICK_FILTERS_ON_RESULT_LIST)

    val quickFiltersConfig: String
        get() {
            return featureResolver.getFilterLabel(FeatureConfig.QUICK_FILTERS_CONFIG)
        }
}
