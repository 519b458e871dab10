/*
 * Turns an optional source string into a search results entry point, stores it in a bundle made by
 * SearchResultArgsBuilder and returns a SearchResultParentFragment built from that bundle.
 */
package com.stepstone.installed.common.component.bottomnavigation

import com.stepstone.base.common.entrypoint.SCSearchResultsScreenEntryPoint
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.screen.searchresult.SearchResultArgsBuilder
import com.stepstone.base.screen.searchresult.fragment.container.SearchResultParentFragment
import app.fragments.factory.ArgumentFragmentFactory
import javax.inject.Inject

class SearchResultListFragmentProviderImpl @Inject constructor(): ArgumentFragmentFactory {
    override fun createArgumentFragment(argument: String?): SCFragment {
        // Four exact strings map to dedicated entry points; anything else, null included, falls
        // through to createEntryPoint.
        val entryPoint = when (argument) {
            "google_now_search" -> SCSearchResultsScreenEntryPoint.GoogleNowVoiceSearch
            "ijm_deeplink_applyform" -> SCSearchResultsScreenEntryPoint.SearchAfterErrorFormIJM
            "google_app_indexing" -> SCSearchResultsScreenEntryPoint.AppIndexing
            "mobile_notifications_retention-recentsearch" -> SCSearchResultsScreenEntryPoint.RecentSearchNotification
            else -> createEntryPoint(argument)
        }
        // Only the entry point is set on the builder before it is converted to a Bundle.
        val searchResultBundle = SearchResultArgsBuilder.create()
            .setEntryPoint(entryPoint)
            .toBundle()
        return SearchResultParentFragment.create(searchResultBundle)
    }
    /**
     * Null, empty or whitespace-only sources give PlainSearch; any other string is kept as it is,
     * so "push" yields SearchWithCustomEntrySource("push").
     */
    private fun createEntryPoint(entrySource: String?): SCSearchResultsScreenEntryPoint =
        if (entrySource.isNullOrBlank()) SCSearchResultsScreenEntryPoint.PlainSearch
        else SCSearchResultsScreenEntryPoint.SearchWithCustomEntrySource(entrySource)
}
