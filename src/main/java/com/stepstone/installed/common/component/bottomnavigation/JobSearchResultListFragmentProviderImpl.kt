/*
 * Builds the search results screen, choosing between two fragment types from a feature
 * configuration value; both types receive the given entry point.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.os.Bundle
import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.resultlist.presentation.JobSearchResultFragment
import com.stepstone.feature.resultlist.presentation.harmonisedresultlist.HarmonisedResultListFragment
import app.experiments.FeatureConfig
import background.FeatureResolver
import app.fragments.factory.SearchResultsFragmentFactory
import javax.inject.Inject

class JobSearchResultListFragmentProviderImpl @Inject constructor(
    private val featureResolver: FeatureResolver
) : SearchResultsFragmentFactory {

    /**
     * Read once when the provider is constructed, so a later change to the configuration does not
     * affect this instance; only the exact label "2" selects the harmonised list.
     */
    private val harmonisedResultListEnabled = featureResolver
        .getFilterLabel(FeatureConfig.HARMONISED_RESULT_LIST) == "2"

    override fun createSearchResultsFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment = when {
        // The entry point is stored in the arguments under the key "entryPoint", whereas the other
        // branch leaves argument setup to JobSearchResultFragment.newInstance.
        harmonisedResultListEnabled -> HarmonisedResultListFragment().apply {
            arguments = Bundle().apply {
                putParcelable("entryPoint", entryPoint)
            }
        }

        else -> JobSearchResultFragment.newInstance(entryPoint)
    }
}
