/*
 * Refreshes the criteria dialog's list with the strategy's selected items, then passes straight on
 * to the strategy's next state. Nothing waits: attach does the refresh and the transition in one
 * call, and setStrategy must be called before attach.
 */
package com.stepstone.base.screen.search.component.criteria.state

import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.criteria.strategy.CriteriaStrategy
import javax.inject.Inject

class SCUpdateDialogAdapterState @Inject constructor(
    connectionChecker: SCConnectionChecker
) : CriteriaBaseState(connectionChecker) {

    private lateinit var strategy: CriteriaStrategy

    override fun attach(criteriaComponent: SCCriteriaComponent) {
        super.attach(criteriaComponent)
        // The refresh is skipped when there is no dialog, when it is not added, or when it has no
        // adapter. The transition below happens in every case.
        component.dialog?.let { dialogView ->
            if (dialogView.isAdded) {
                dialogView.adapter?.let {
                    it.setItems(strategy.selectedItems)
                    it.notifyDataSetChanged()
                }
            }
        }
        component.setState(strategy.nextState())
    }

    fun setStrategy(strategy: CriteriaStrategy) {
        this.strategy = strategy
    }
}
