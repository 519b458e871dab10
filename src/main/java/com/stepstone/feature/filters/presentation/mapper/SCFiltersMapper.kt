/*
 * Turns filter definitions into database filter models. Each definition becomes a FilterSection
 * with its position, title, type, URL parameter and excluded locations. Its item definitions are
 * walked recursively into a FilterItem tree: top-level items are collected in the section's item
 * list, and every nested item is registered on the same section and linked to its parent. Section
 * types come from the definition's type string and can later be translated to the matching UI
 * type.
 */
package com.stepstone.feature.filters.presentation.mapper

import alerts.FilterDefinition
import alerts.FilterItemDefinition
import app.filters3.SCFilterSectionUiType
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.base.db.model.SCFilterSectionType
import javax.inject.Inject

class SCFiltersMapper @Inject constructor() {

    /**
     * Null or any unlisted string throws IllegalArgumentException, so one unknown section type
     * aborts the whole toFilterSection call.
     */
    private fun toSectionType(type: String?) = when (type) {
        "list-single" -> SCFilterSectionType.LIST_SINGLE
        "list-multi" -> SCFilterSectionType.LIST_MULTI
        "picker-double" -> SCFilterSectionType.PICKER_DOUBLE
        else -> throw IllegalArgumentException("Unsupported type: $type")
    }

    private fun buildSection(dbSection: FilterSection, section: FilterItemDefinition, index: Int): FilterItem = FilterItem().also {
        // The id is the position among siblings, not a global one: for two top-level items where
        // the first has three children, the ids are 0 and 1, and the children get 0, 1 and 2 with
        // parentId 0.
        it.id = index
        it.value = section.value
        it.title = section.title.orEmpty()
        it.itemsUrlParam = section.itemsUrlParam
        it.type = section.type
        it.section = dbSection
        with(section.items.orEmpty()) {
            if (isNotEmpty()) {
                for (i in 0 until size) {
                    // Recursion finishes the child's own subtree, adding its descendants to the
                    // section, before the child itself is added, so grandchildren reach the
                    // section ahead of their parents.
                    val item = buildSection(dbSection, this[i], i)
                    item.parentId = it.id
                    item.parent = it
                    it.section?.addItem(item)
                }
            }
        }
    }

    fun toFilterSection(section: FilterDefinition,
                        position: Int,
                        countryCode: String,
                        languageCode: String) = FilterSection(countryCode,
                                                              languageCode,
                                                              section.id.orEmpty())
            .also { filterSection ->
                filterSection.position = position
                filterSection.title = section.title.orEmpty()
                filterSection.type = toSectionType(section.type)
                filterSection.itemsUrlParam = section.itemsUrlParam
                section.options?.apply {
                    filterSection.excludedLocations = excludedLocations
                }
                with(section.items.orEmpty()) {
                    if (isNotEmpty()) {
                        for (i in 0 until size) {
                            // Only top-level items go into filterSection.items. Nested ones are
                            // added via addItem inside buildSection.
                            filterSection.items += buildSection(filterSection, this[i], i)
                        }
                    }
                }
            }

    fun toDomainType(dbType: SCFilterSectionType) = when (dbType) {
        SCFilterSectionType.LIST_MULTI -> SCFilterSectionUiType.LIST_MULTI
        SCFilterSectionType.LIST_SINGLE -> SCFilterSectionUiType.LIST_SINGLE
        SCFilterSectionType.PICKER_DOUBLE -> SCFilterSectionUiType.PICKER_DOUBLE
    }
}
