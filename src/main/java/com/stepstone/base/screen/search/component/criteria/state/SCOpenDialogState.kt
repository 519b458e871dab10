/*
 * Opens the criteria dialog from the strategy's selected items and the component's selected types.
 * It then stores the dialog on the component and moves to the next state. setStrategy must be
 * called before attach.
 */
package com.stepstone.base.screen.search.component.criteria.state

import androidx.fragment.app.FragmentActivity
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.criteria.fragment.factory.SCCriteriaDialogFragmentFactory
import com.stepstone.base.screen.search.component.criteria.strategy.CriteriaStrategy
import javax.inject.Inject

class SCOpenDialogState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val criteriaDialogFragmentFactory: SCCriteriaDialogFragmentFactory
) : CriteriaBaseState(connectionChecker) {
    private lateinit var strategy: CriteriaStrategy

    override fun attach(criteriaComponent: SCCriteriaComponent) {
        super.attach(criteriaComponent)
        
        val criteriaViewType = component.criteriaViewType
        // A null list shows an empty dialog; the strategy's selected items become the dialog's
        // full item list, and the component's types are preselected.
        val items = strategy.selectedItems

        val dialog = criteriaDialogFragmentFactory.create(
            criteriaViewType,
            items.orEmpty(),
            component.selectedTypes
        )

        // The host context must be a FragmentActivity, and any other context throws
        // ClassCastException.
        val hostActivity = component.getHostContext() as FragmentActivity
        dialog.show(hostActivity.supportFragmentManager, "")

        component.dialog = dialog
        component.setState(strategy.nextState() as CriteriaBaseState)
        component.setOnClickListener(component)
    }

    fun setStrategy(strategy: CriteriaStrategy) {
        this.strategy = strategy
    }
}
