/*
 * Reports whether the SEMANTIC_SEARCH_EXTENSIONS_FIRST flag is on; the extension composer then
 * lists semantic extensions before regional ones.
 */
package com.stepstone.feature.resultlist.domain.interactor

import app.experiments.FeatureFlag
import background.FeatureResolver
import javax.inject.Inject

class SemanticSearchExtensionFirstExperiment @Inject constructor(private val featureResolver: FeatureResolver) {

    /**
     * The resolver is asked on every call; the result is not stored.
     */
    fun isEnabled() =
        featureResolver.isEnabled(FeatureFlag.SEMANTIC_SEARCH_EXTENSIONS_FIRST)

}
