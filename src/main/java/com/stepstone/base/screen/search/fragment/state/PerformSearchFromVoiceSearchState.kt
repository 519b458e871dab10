/*
 * Handles a search intent: attach runs a keyword search with the intent's query, then tags
 * tracking with a fixed source string.
 */
package com.stepstone.base.screen.search.fragment.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.fragment.SearchFragment

/**
 * Searches by the query of a search intent and sets the tracking source.
 */
internal class PerformSearchFromVoiceSearchState(
    private val searchQuery: String?,
    connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker) {

    interface PerformSearchFromVoiceSearchStateFactory {

        fun create(searchQuery: String?): PerformSearchFromVoiceSearchState

    }

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)
        // The query is null when the intent had no query extra, and it is passed on unchanged.
        searchFragment.searchByKeyword(searchQuery)
        searchFragment.setTrackingSource("MobileAppGoogleNow")
    }

}
