/*
 * Base for the criteria states: each state is a presenter bound to one SCCriteriaComponent, which
 * subclasses reach as component, and attach simply hands that component to the superclass.
 */
package com.stepstone.base.screen.search.component.criteria.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import app.state.ErrorHandlingPresenter

abstract class CriteriaBaseState(connectionChecker: SCConnectionChecker) :
    ErrorHandlingPresenter<SCCriteriaComponent>(connectionChecker) {

    protected val component: SCCriteriaComponent
        get() = stateContext

    override fun attach(criteriaComponent: SCCriteriaComponent) {
        super.attach(criteriaComponent)
    }
}
