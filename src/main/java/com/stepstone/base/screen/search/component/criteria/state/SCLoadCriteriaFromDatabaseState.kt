/*
 * Reads the active criteria for the strategy's label, title and the component's db type on a
 * database task. On success the result becomes the strategy's selected items, and the component
 * moves to the strategy's next state. On failure the error is logged and a fresh idle state from
 * the provider takes over. setStrategy must be called before attach.
 */
package com.stepstone.base.screen.search.component.criteria.state

import app.db2.CriteriaRepository
import app.task.DatabaseTask
import app.task.ResultCallback
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.criteria.strategy.CriteriaStrategy
import javax.inject.Inject
import javax.inject.Provider
import logging.Logger

/**
 * It reads criteria from db and forwards them to other states (manually used Strategy design pattern).
 */
class SCLoadCriteriaFromDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val idleStateProvider: Provider<SCIdleState>
) : CriteriaBaseState(connectionChecker), ResultCallback<List<Criterion>> {
    private lateinit var strategy: CriteriaStrategy

    /**
     * Failure does not consult the strategy, so the flow stops in the idle state.
     */
    override fun onError(exception: Throwable) {
        Logger.d("Cannot load sectors from db : %s", exception.toString())
        component.setState(idleStateProvider.get())
    }

    override fun attach(criteriaComponent: SCCriteriaComponent) {
        super.attach(criteriaComponent)

        object : DatabaseTask<List<Criterion>>(this) {
            override fun doInBackground(): List<Criterion> {
                val dbHelper = databaseHelper
                val repository: CriteriaRepository = dbHelper.criteriaRepository
                // A null label or title is queried as an empty string.
                val label: String = strategy.label ?: ""
                val title: String = strategy.title ?: ""

                return repository.getActiveCriteria(label, title, component.criteriaViewType.dbType)
            }
        }.execute()
    }

    /**
     * This is the same hand-off the insert state makes, so either of them can feed the next state.
     */
    override fun onSuccess(criteria: List<Criterion>) {
        strategy.selectedItems = criteria
        component.setState(strategy.nextState() as CriteriaBaseState)
    }

    fun setStrategy(strategy: CriteriaStrategy) {
        this.strategy = strategy
    }
}
