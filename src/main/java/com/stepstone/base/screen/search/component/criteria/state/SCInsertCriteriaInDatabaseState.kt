/*
 * Maps the strategy's raw items to criteria on a database task and saves them through the criteria
 * repository under the label, the title and the component's db type. It then hands the list the
 * repository returned to the strategy as its selected items and moves on to the strategy's next
 * state. setStrategy must be called before attach, because the lateinit strategy is read in the
 * task and in onSuccess.
 */
package com.stepstone.base.screen.search.component.criteria.state

import app.db2.CriteriaRepository
import app.task.ResultCallback
import app.task.DatabaseTask
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.data.mapper.SCCriterionMapper
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.screen.search.component.criteria.SCCriteriaComponent
import com.stepstone.base.screen.search.component.criteria.strategy.CriteriaStrategy
import javax.inject.Inject

/**
 * It prepares criteria model objects, inserts them to the database and forward them to UI components (manually used
 * Template method + Strategy design pattern).
 */
class SCInsertCriteriaInDatabaseState @Inject constructor(
    connectionChecker: SCConnectionChecker,
    private val criterionMapper: SCCriterionMapper
) : CriteriaBaseState(connectionChecker), ResultCallback<List<Criterion>> {
    private lateinit var strategy: CriteriaStrategy

    override fun attach(criteriaComponent: SCCriteriaComponent) {
        super.attach(criteriaComponent)

        object : DatabaseTask<List<Criterion>>(this) {
            override fun doInBackground(): List<Criterion> {
                val dbHelper = databaseHelper
                val repository: CriteriaRepository = dbHelper.criteriaRepository

                val criteriaList: MutableList<Criterion> = ArrayList()

                // Missing items, label or title become empty, so a null list inserts nothing but
                // the update still runs.
                val items = strategy.items.orEmpty()
                val label = strategy.label.orEmpty()
                val title = strategy.title.orEmpty()

                // Each item is mapped with the flag true and the same label, title and type, so
                // all rows share one key.
                for (`object` in items) {
                    criteriaList.add(
                        criterionMapper.mapCriterion(
                            `object`, true, label, title, component.criteriaViewType.dbType
                        )
                    )
                }

                return repository.updateCriteria(
                    criteriaList, label, title, component.criteriaViewType.dbType
                )
            }
        }.execute()
    }

    /**
     * Stores what updateCriteria returned, not the mapped input, as the selection passed on.
     */
    override fun onSuccess(criteria: List<Criterion>) {
        strategy.selectedItems = criteria
        component.setState(strategy.nextState() as CriteriaBaseState)
    }

    fun setStrategy(strategy: CriteriaStrategy) {
        this.strategy = strategy
    }

}
