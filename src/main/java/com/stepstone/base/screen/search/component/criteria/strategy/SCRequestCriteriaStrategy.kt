/*
 * Defines the state sequence for fetching criteria from the network: UI language lookup, the
 * request, inserting the results into the database, refreshing the dialog adapter, then idle.
 * createStates takes fresh instances from each provider and gives all but the idle state this
 * strategy. Its items and selectedItems fields carry data between the states;
 * SCRequestCriteriaState, for instance, stores the received items here.
 */
package com.stepstone.base.screen.search.component.criteria.strategy

import com.stepstone.base.screen.search.component.criteria.state.CriteriaBaseState
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState
import com.stepstone.base.screen.search.component.criteria.state.SCIdleState
import com.stepstone.base.screen.search.component.criteria.state.SCInsertCriteriaInDatabaseState
import com.stepstone.base.screen.search.component.criteria.state.SCRequestCriteriaState
import com.stepstone.base.screen.search.component.criteria.state.SCUpdateDialogAdapterState
import javax.inject.Inject
import javax.inject.Provider

class SCRequestCriteriaStrategy @Inject constructor(
    private val getUiLanguageStateProvider: Provider<SCGetUiLanguageState>,
    private val requestCriteriaStateProvider: Provider<SCRequestCriteriaState>,
    private val insertCriteriaInDatabaseStateProvider: Provider<SCInsertCriteriaInDatabaseState>,
    private val updateDialogAdapterStateProvider: Provider<SCUpdateDialogAdapterState>,
    private val idleStateProvider: Provider<SCIdleState>
) : CriteriaStrategy() {
    /**
     * The joined one-element lists keep the order written here. SCRequestCriteriaState and
     * SCUpdateDialogAdapterState keep the strategy in a lateinit field, so dropping their
     * setStrategy call would make them throw on first access.
     */
    override fun createStates(): List<CriteriaBaseState> =
        getUiLanguageStateProvider.get().apply { setStrategy(this@SCRequestCriteriaStrategy) }
            .let { listOf(it) } +
                requestCriteriaStateProvider.get().apply { setStrategy(this@SCRequestCriteriaStrategy) }
                    .let { listOf(it) } +
                insertCriteriaInDatabaseStateProvider.get().apply { setStrategy(this@SCRequestCriteriaStrategy) }
                    .let { listOf(it) } +
                updateDialogAdapterStateProvider.get().apply { setStrategy(this@SCRequestCriteriaStrategy) }
                    .let { listOf(it) } +
                listOf(idleStateProvider.get())
}
