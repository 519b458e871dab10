/*
 * Overrides isIdle to true and starts no work, so the search flow rests here until another state
 * is set.
 */
package com.stepstone.base.screen.search.fragment.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import javax.inject.Inject

internal class SCIdleState @Inject constructor(
    connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker) {

    override val isIdle: Boolean
        get() = true

}
