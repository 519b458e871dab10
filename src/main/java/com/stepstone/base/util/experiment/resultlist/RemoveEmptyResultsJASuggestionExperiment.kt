/*
 * Reports whether the EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION feature flag is enabled.
 * It asks the injected FeatureResolver on every call rather than caching the answer.
 */
package com.stepstone.base.util.experiment.resultlist

import background.FeatureResolver
import app.experiments.FeatureFlag
import javax.inject.Inject

class RemoveEmptyResultsJASuggestionExperiment @Inject constructor(private val featureResolver: FeatureResolver) {

    fun isEnabled(): Boolean {
        return featureResolver.isEnabled(FeatureFlag.EXPERIMENT_EMPTY_RESULT_LIST_REMOVE_JA_SUGGESTION)
    }
}
