package com.stepstone.base.screen.search.fragment.state

import android.content.Intent
import background.UriHelper
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.fragment.SearchFragment
import com.stepstone.base.util.SCLocaleUtil
import javax.inject.Provider

/**
 * If there are multiple countries and the deep link is not embedded, asks the user to switch country.
 * If the intent is VIEW and the deep link is a search link, continues to [LoadLocationCriteriaState].
 * Otherwise switches to idle state.
 */
internal class CheckDeepLinkState(
    private val intent: Intent,
    private val localeUtil: SCLocaleUtil,
    private val deepLinkingService: UriHelper,
    private val showChangeCountryFromDeepLinkDialogStateFactory: ChangeCountryDialogState.Factory,
    private val loadSectorsFromDatabaseStateFactory: LoadLocationCriteriaState.LoadLocationCriteriaStateFactory,
    private val idleStateProvider: Provider<SCIdleState>,
    connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker) {

    /**
     * Built per intent, since the intent is a constructor argument.
     */
    interface CheckDeepLinkStateFactory {

        fun create(intent: Intent): CheckDeepLinkState

    }

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)

        val action = intent.action
        val deepLinkUri = intent.data

        // An intent without a data URI always ends in the idle state.
        if (deepLinkUri != null) {
            // HAS MULTIPLE LOCALES
            if (localeUtil.hasMultipleCountries() && !deepLinkingService.isEmbeddedUri(deepLinkUri)) {
                // The country question is checked first, so a non-embedded link with multiple
                // countries never reaches the search check.
                val changeCountryDialogState = showChangeCountryFromDeepLinkDialogStateFactory.create(deepLinkUri)
                stateContext.setState(changeCountryDialogState)
                return
            }

            // check if the intent is VIEW and deep link is a search link
            if (Intent.ACTION_VIEW == action && deepLinkingService.isSearchUri(deepLinkUri)) {
                // The state built here loads location criteria before the search from the link.
                stateContext.setState(loadSectorsFromDatabaseStateFactory.create(deepLinkUri))
                return
            }
        }

        // not a search deep link
        stateContext.setState(idleStateProvider.get())
    }
}
