/*
 * Chooses the list adapter for a criteria dialog from a configuration flag looked up per criteria
 * type; both adapter kinds get the same first item.
 */
package com.stepstone.base.screen.search.component.criteria.adapter

import app.adapters.MultiChoiceAdapter
import app.adapters.SingleChoiceAdapter
import app.repository.ConfigRepository
import app.search.SearchCriteriaType
import app.ui.CriteriaAdapter
import com.stepstone.base.db.model.Criterion
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class SCCriteriaListAdapterFactory @Inject constructor(
    private val configRepository: ConfigRepository
) {
    fun createAdapter(
        firstItem: Criterion,
        criteriaType: SearchCriteriaType
    ): CriteriaAdapter<Criterion, *> {
        // An enabled flag for this type's componentRes selects the multi-choice adapter, otherwise
        // the single-choice one.
        return if (configRepository.isFlagEnabled(criteriaType.componentRes)) {
            MultiChoiceAdapter(firstItem)
        } else SingleChoiceAdapter(firstItem)
    }
}
