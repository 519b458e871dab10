/*
 * Links LoadLocationCriteriaState to PerformSearchFromDeepLinkState: the caller fills the two
 * mutable properties, and attach builds the search state from them.
 */
package com.stepstone.base.screen.search.fragment.state

import android.net.Uri
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.fragment.SearchFragment
import javax.inject.Inject

internal class SCCheckIfNeedToLoadLocationsState @Inject constructor(
    private val performSearchFromDeepLinkStateFactory: PerformSearchFromDeepLinkState.PerformSearchFromDeepLinkStateFactory,
    connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker) {

    /**
     * Must be set before attach. If it is null, attach returns and the flow stays in this state.
     */
    var deepLinkUri: Uri? = null

    /**
     * Starts as an empty list and is forwarded as is if the caller never sets it.
     */
    var criteria: List<Criterion> = listOf()

    override fun attach(searchFragment: SearchFragment) {
        super.attach(searchFragment)

        val deepLinkUri = this.deepLinkUri ?: return
        val performSearchFromDeepLinkState = performSearchFromDeepLinkStateFactory.create(deepLinkUri, criteria)

        stateContext.setState(performSearchFromDeepLinkState)
    }

}
