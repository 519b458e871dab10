/*
 * Defines the state sequence for loading criteria from the local database: UI language lookup,
 * database load, dialog opening, then idle. Each call to createStates pulls new instances from the
 * providers. It wires this strategy into every state except the idle one, so they share this
 * object's fields.
 */
package com.stepstone.base.screen.search.component.criteria.strategy

import com.stepstone.base.screen.search.component.criteria.state.CriteriaBaseState
import com.stepstone.base.screen.search.component.criteria.state.SCGetUiLanguageState
import com.stepstone.base.screen.search.component.criteria.state.SCIdleState
import com.stepstone.base.screen.search.component.criteria.state.SCLoadCriteriaFromDatabaseState
import com.stepstone.base.screen.search.component.criteria.state.SCOpenDialogState
import javax.inject.Inject
import javax.inject.Provider

class SCGetCriteriaFromDbStrategy @Inject constructor(
    private val getUiLanguageStateProvider: Provider<SCGetUiLanguageState>,
    private val loadCriteriaFromDatabaseStateProvider: Provider<SCLoadCriteriaFromDatabaseState>,
    private val openDialogStateProvider: Provider<SCOpenDialogState>,
    private val idleStateProvider: Provider<SCIdleState>
) : CriteriaStrategy() {
    /**
     * Each state is wrapped in a one-element list and the lists are joined with plus, which keeps
     * the order written here. The idle state gets no strategy and is added as it is.
     */
    override fun createStates(): List<CriteriaBaseState> =
        getUiLanguageStateProvider.get().apply { setStrategy(this@SCGetCriteriaFromDbStrategy) }
            .let { listOf(it) } +
                loadCriteriaFromDatabaseStateProvider.get().apply { setStrategy(this@SCGetCriteriaFromDbStrategy) }
                    .let { listOf(it) } +
                openDialogStateProvider.get().apply { setStrategy(this@SCGetCriteriaFromDbStrategy) }
                    .let { listOf(it) } +
                listOf(idleStateProvider.get())
}
