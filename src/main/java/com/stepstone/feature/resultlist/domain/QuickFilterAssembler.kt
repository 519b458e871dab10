/*
 * Maps a quick filter type and its section to a ResultListFilter. Instant types become an
 * InstantFilter bound to the section's first item, and all others become a MultiChoice over the
 * whole section.
 */
package com.stepstone.feature.resultlist.domain

import app.offerlist.filter.QuickFilterType
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.resultlist.presentation.ResultListFilter
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuickFilterAssembler @Inject constructor() {

    fun assemble(quickFilterType: QuickFilterType, filterSection: FilterSection) =
        if (quickFilterType.isInstant) {
            ResultListFilter.InstantFilter(
                section = filterSection,
                filterItem = filterSection.items.first(),
                type = quickFilterType
            )
        } else {
            ResultListFilter.MultiChoice(section = filterSection, type = quickFilterType)
        }
}
