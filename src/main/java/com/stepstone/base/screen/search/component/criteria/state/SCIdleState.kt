/*
 * Adds nothing to the base state; the load state switches to it when reading criteria fails.
 */
package com.stepstone.base.screen.search.component.criteria.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import javax.inject.Inject

class SCIdleState @Inject constructor(connectionChecker: SCConnectionChecker) :
    CriteriaBaseState(connectionChecker)
