/*
 * Turns a FilterSection from the server into the matching result-list quick-filter model in two
 * steps: the section's serverId is first matched to a QuickFilterType, and that type then picks
 * the QuickFilter subclass that wraps the section.
 */
package com.stepstone.feature.resultlist.domain

import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.resultlist.presentation.QuickFilter
import com.stepstone.feature.resultlist.presentation.QuickFilterType
import javax.inject.Singleton
import toothpick.InjectConstructor

@InjectConstructor
@Singleton
class QuickFiltersMapper {

    /**
     * Any id that matches none of the four known types returns null.
     */
    private fun findSectionFilter(sectionServerId: String) =
        when (sectionServerId) {
            QuickFilterType.EASY_APPLY.serverId -> QuickFilterType.EASY_APPLY
            QuickFilterType.CATEGORIES.serverId -> QuickFilterType.CATEGORIES
            QuickFilterType.TYPE_OF_CONTRACT.serverId -> QuickFilterType.TYPE_OF_CONTRACT
            QuickFilterType.TYPE_OF_WORK.serverId -> QuickFilterType.TYPE_OF_WORK
            else -> null
        }

    fun toQuickFilter(filterSection: FilterSection): QuickFilter? {
        val filter = findSectionFilter(filterSection.serverId)
        // EASY_APPLY becomes a toggle and the other three become selections, while a null lookup
        // returns null so callers can drop unknown sections.
        return when (filter) {
            QuickFilterType.EASY_APPLY -> QuickFilter.Toggle.EasyApply(filterSection)
            QuickFilterType.CATEGORIES -> QuickFilter.Selection.Categories(filterSection)
            QuickFilterType.TYPE_OF_CONTRACT -> QuickFilter.Selection.TypeOfContract(filterSection)
            QuickFilterType.TYPE_OF_WORK -> QuickFilter.Selection.TypeOfWork(filterSection)
            else -> null
        }
    }
}
