/*
 * Models a quick filter on the result list as a sealed type: either a whole filter section or one
 * item inside a section. Each case takes its display title from a different source.
 */
package com.stepstone.feature.resultlist.presentation

import app.offerlist.filter.QuickFilterType
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection

/**
 * The base keeps the section private, so each subclass declares its own public section property
 * and passes it up.
 */
sealed class ResultListFilter(
        private val section: FilterSection,
        open val type: QuickFilterType
) {
    abstract val title: String

    data class MultiChoice(
            val section: FilterSection,
            override val type: QuickFilterType
    ) : ResultListFilter(section, type) {
        override val title: String = section.title
    }

    /**
     * As a data class, two instances are equal only when section, item and type all match.
     */
    data class InstantFilter(
            val section: FilterSection,
            val filterItem: FilterItem,
            override val type: QuickFilterType
    ) : ResultListFilter(section, type) {
        /**
         * The title comes from the single item, not the section; for example, an item titled
         * "Remote" shows as "Remote" whatever its section is called.
         */
        override val title: String = filterItem.title
    }
}
