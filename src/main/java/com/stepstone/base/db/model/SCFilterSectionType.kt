/*
 * Decides per section type how items are labelled, how selections are counted, what is selected by
 * default and how a selection is normalised. LIST_MULTI and LIST_SINGLE keep the shared label and
 * count rules, while PICKER_DOUBLE overrides both. Each constant must supply normalizeSelection.
 */
package com.stepstone.base.db.model

import androidx.annotation.Keep
import extensions.isNullOrSmallerThan

enum class SCFilterSectionType {
    @Keep LIST_MULTI {
        // Returns a copy, so later edits do not reach the caller's list.
        override fun normalizeSelection(selectedItems: ArrayList<FilterItem>) = ArrayList(selectedItems)
    },
    @Keep LIST_SINGLE {

        private fun isSelectedItem(item: FilterItem) = item.isSelected

        // No root items gives an empty list. Otherwise it picks the root item whose value is
        // "any", or else the first sorted root item, e.g. roots [x, any] yield [any].
        override fun defaultSelection(filterSection: FilterSection): ArrayList<FilterItem> =
            filterSection.rootItems
                .takeIf { !it.isEmpty() }
                ?.let { it.find { it.value == "any" } ?: it[0] }
                ?.let { arrayListOf(it) }
                ?: arrayListOf()

        override fun normalizeSelection(selectedItems: ArrayList<FilterItem>) =
            ArrayList(selectedItems).apply {
                removeAll(::isSelectedItem)
            }
    },
    @Keep PICKER_DOUBLE {

        // Only child items get a label, shaped as "parent: child"; a root item or one with no
        // parent object yields null.
        override fun itemLabel(filterItem: FilterItem): String? =
            filterItem.parentPosition
                ?.let {
                    filterItem.parent?.let { parent -> "${parent.label}: ${filterItem.label}" }
                }
        override fun countSelected(selectedFilters: ArrayList<FilterItem>): Int = when {
            selectedFilters.isNullOrSmallerThan(2) -> 0
            selectedFilters.any { it.isSelected } -> 0
            else -> 1
        }
        override fun normalizeSelection(selectedItems: ArrayList<FilterItem>): ArrayList<FilterItem> =
            ArrayList(selectedItems).apply {
            // Because reduce throws on an empty list, the isEmpty check comes first. A non-empty
            // copy survives only if at least one item is expandable and not selected; otherwise it
            // is cleared.
            if(!isEmpty() && !map { it.isExpandable && !it.isSelected }.reduce(Boolean::or)) clear()
        }
    };

    open fun itemLabel(filterItem: FilterItem): String? = filterItem.label

    /**
     * Counts items whose value is not "any", e.g. [any, x, y] gives 2.
     */
    open fun countSelected(selectedFilters: ArrayList<FilterItem>): Int = selectedFilters.map { it.value != "any" }.fold(0){ acc, select -> if(select) acc + 1 else acc }

    /**
     * Every type except LIST_SINGLE starts with no default selection.
     */
    open fun defaultSelection(filterSection: FilterSection) = arrayListOf<FilterItem>()

    abstract fun normalizeSelection(selectedItems: ArrayList<FilterItem>): ArrayList<FilterItem>

    companion object
}
