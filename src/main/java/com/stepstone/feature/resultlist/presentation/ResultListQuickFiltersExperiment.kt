/*
 * Shows result-list quick filters only when the device is not reported unsupported and the
 * QUICK_FILTERS_ON_RESULT_LIST flag is enabled.
 */
package com.stepstone.feature.resultlist.presentation

import toothpick.InjectConstructor
import app.repository.FlagsProvider
import app.experiments.FeatureFlag
import background.FeatureResolver

@InjectConstructor
internal class ResultListQuickFiltersExperiment(
    private val featureResolver: FeatureResolver,
    private val deviceConfigurationRepository: FlagsProvider
) {

    fun isQuickFiltersEnabled(): Boolean {
        // The device check runs first, so the feature flag is not read for unsupported devices.
        return !deviceConfigurationRepository.isUnsupported() &&
                featureResolver.isEnabled(FeatureFlag.QUICK_FILTERS_ON_RESULT_LIST)
    }
}
