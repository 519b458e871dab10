/*
 * Names the built-in section kinds that can be created locally, each with its server identifier
 * and default title.
 */
package com.stepstone.base.db.model

enum class FilterSectionKind(
    val sectionIdentifier: String,
    private val sectionDefaultLabel: String
) {
    SECTORS("sectors", "Sectors"),
    LOCATIONS("locations", "Locations");

    /**
     * Uses the identifier as both server id and items URL parameter, and always makes a
     * multi-select list.
     */
    fun createFilterSection(countryCode: String, languageCode: String): FilterSection =
        FilterSection(countryCode, languageCode, sectionIdentifier)
            .apply {
                title = sectionDefaultLabel
                itemsUrlParam = sectionIdentifier
                type = SCFilterSectionType.LIST_MULTI
            }
}
