/*
 * Chooses the layout and header text for the result list's new-offers separator based on the
 * EXTENSIONS_MORE_VISIBLE_ENABLED feature flag.
 */
package com.stepstone.base.util.experiment.resultlist

import background.FeatureResolver
import app.experiments.FeatureFlag
import res.R
import toothpick.InjectConstructor

@InjectConstructor
class ExtensionsMoreVisibleExperiment(
    private val featureResolver: FeatureResolver,
) {

    /**
     * This is a getter, so the flag is queried again on each call rather than cached.
     */
    private val isMoreVisibleEnabled: Boolean
        get() = featureResolver.isEnabled(FeatureFlag.EXTENSIONS_MORE_VISIBLE_ENABLED)

    fun getSeparatorLayoutId() =
        if (isMoreVisibleEnabled) {
            R.layout.view_new_offers_separator_more_visible
        } else {
            R.layout.sc_view_new_offers_separator
        }

    fun getHeaderStringId() =
        if (isMoreVisibleEnabled) {
            R.string.result_list_header_semantic_extensions
        } else {
            R.string.result_list_separator_recommended_jobs
        }
}
