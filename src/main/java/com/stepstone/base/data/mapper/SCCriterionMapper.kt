/*
 * Builds stored Criterion records from API named options and stamps each one with the same
 * selectable flag, country, language and section kind. It can also wrap a single criterion in
 * AlertCriteria rows. mapCriteria calls mapCriterion for each element, so a one-element list gives
 * the same record that mapCriterion gives.
 */
package com.stepstone.base.data.mapper

import alerts.NamedOption
import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.Criterion
import com.stepstone.base.db.model.FilterSectionKind
import javax.inject.Inject

class SCCriterionMapper @Inject constructor() {

    fun mapCriteria(apiCriteria: List<NamedOption>, selectable: Boolean, countryCode: String, languageCode: String, type: FilterSectionKind): List<Criterion> {
        // The list is presized to the input count, and output order follows input order; an empty
        // input gives an empty list.
        val criteria = ArrayList<Criterion>(apiCriteria.size)
        for(criterionApi in apiCriteria) {
            criteria.add(mapCriterion(criterionApi, selectable, countryCode, languageCode, type))
        }

        return criteria
    }

    fun mapCriterion(criterionApi: NamedOption, selectable: Boolean, countryCode: String, languageCode: String, type: FilterSectionKind): Criterion {
        // The constructor takes the shared context, and the key and name are then set from the
        // option's id and name.
        return Criterion(selectable, countryCode, languageCode, type).apply {
            key = criterionApi.id
            name = criterionApi.name
        }
    }

    /**
     * A null criterion yields an empty mutable list; otherwise the result is a one-element list
     * whose AlertCriteria points at the given criterion.
     */
    fun toCriterionEntities(criterion: Criterion?): List<AlertCriteria> = criterion?.run {
        listOf(AlertCriteria().apply {
            this.criterion = criterion
        })
    } ?: mutableListOf()
}
