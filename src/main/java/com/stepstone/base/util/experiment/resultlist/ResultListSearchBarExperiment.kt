/*
 * Reports whether the result list search bar is shown, which happens only when
 * RESULT_LIST_SEARCH_BAR_ENABLED is on and the device is not a tablet. The tablet check is skipped
 * when the flag is off.
 */
package com.stepstone.base.util.experiment.resultlist

import app.repository.FlagsProvider
import background.FeatureResolver
import app.experiments.FeatureFlag
import toothpick.InjectConstructor

@InjectConstructor
class ResultListSearchBarExperiment(
    private val featureResolver: FeatureResolver,
    private val deviceConfigurationRepository: FlagsProvider,
) {

    fun isSearchBarEnabled(): Boolean = featureResolver.isEnabled(FeatureFlag.RESULT_LIST_SEARCH_BAR_ENABLED) && !deviceConfigurationRepository.isTablet()
}
