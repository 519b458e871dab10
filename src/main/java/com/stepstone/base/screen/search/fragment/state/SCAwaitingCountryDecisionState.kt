/*
 * Keeps the base defaults only: it reports not idle, ignores activity results and starts no work.
 */
package com.stepstone.base.screen.search.fragment.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import javax.inject.Inject

internal class SCAwaitingCountryDecisionState @Inject constructor(
    connectionChecker: SCConnectionChecker) : BaseSearchState(connectionChecker)
