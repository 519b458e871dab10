/*
 * Declares a factory that builds a search results fragment for a given, non-null entry point.
 */
package app.fragments.factory

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment

interface SearchResultsFragmentFactory {
    fun createSearchResultsFragment(entryPoint: SCSearchResultsScreenEntryPoint): SCFragment
}
