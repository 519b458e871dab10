/*
 * Last step of the deep-link flow. On attach it records the URI with event tracking, then hands
 * the URI and the loaded criteria to the fragment to run the search. It sets no further state
 * itself.
 */
package com.stepstone.base.screen.search.fragment.state

import android.net.Uri
import app.repository.EventTrackingRepository
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.fragment.SearchFragment

/**
 * Tracks the deep link and triggers a search from it.
 */
internal class PerformSearchFromDeepLinkState(
        private val deepLinkUri: Uri,
        private val criteria: List<Criterion>,
        private val eventTrackingRepository: EventTrackingRepository,
        connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker) {

    interface PerformSearchFromDeepLinkStateFactory {

        fun create(deepLinkUri: Uri, criteria: List<Criterion>): PerformSearchFromDeepLinkState

    }

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)

        // Tracking runs before the fragment handles the link, so the link is recorded before any
        // search starts.
        eventTrackingRepository.trackDeepLink(deepLinkUri)

        searchFragment.handleDeepLink(deepLinkUri, criteria)
    }
}
