package com.stepstone.base.screen.search.fragment.state

import android.app.SearchManager
import android.content.Intent
import android.os.Bundle
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.fragment.SearchFragment
import javax.inject.Provider

/**
 * Checks if there was a search intent or a VIEW deep link.
 * If yes, then it goes to [PerformSearchFromVoiceSearchState] or [CheckDeepLinkState].
 * If no, the [SCIdleState] is called to wait for user actions.
 */
internal class CheckIntentState(
        private val savedState: Bundle?,
        private val idleStateProvider: Provider<SCIdleState>,
        private val performSearchFromVoiceSearchStateFactory: PerformSearchFromVoiceSearchState.PerformSearchFromVoiceSearchStateFactory,
        private val checkDeepLinkStateFactory: CheckDeepLinkState.CheckDeepLinkStateFactory,
        connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker) {

    /**
     * Built per call, since the saved state is a constructor argument.
     */
    interface CheckIntentStateFactory {

        fun create(savedState: Bundle?): CheckIntentState

    }

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)

        // Without a host activity no state is set, and the fragment stays here.
        val hostActivity = searchFragment.getHostActivity()
        val intent = hostActivity.intent

        // With a saved state the launch intent is skipped and idle is entered, so the intent is
        // not acted on again after recreation.
        if (savedState == null && intent != null) {
            val action = intent.action
            when {
                // search action, e.g. from a voice search
                Intent.ACTION_SEARCH == action || "com.google.android.gms.actions.SEARCH_ACTION" == action -> {
                    // The query is null when the extra is absent, and it is passed through as is.
                    val query = intent.getStringExtra(SearchManager.QUERY)
                    val performSearchFromVoiceSearchState = performSearchFromVoiceSearchStateFactory.create(query)
                    stateContext.setState(performSearchFromVoiceSearchState)
                    return
                }

                // check if the intent is VIEW and has a deep link
                isViewDeepLink(intent) -> {
                    val checkDeepLinkState = checkDeepLinkStateFactory.create(intent)
                    stateContext.setState(checkDeepLinkState)
                    return
                }
            }
        }
        // Reached when nothing matched, including a VIEW action that has no data.
        stateContext.setState(idleStateProvider.get())
    }

    /**
     * A VIEW intent without a data URI does not count as a deep link.
     */
    private fun isViewDeepLink(intent: Intent): Boolean {
        return Intent.ACTION_VIEW == intent.action && intent.data != null
    }

}
