/*
 * Moves alert criteria between three shapes: a per-section tracking summary, a map from section to
 * filter items, and a flat collection. groupByFilter and toSearchSearches go in opposite
 * directions over the same pairing of filter items with their sections, while toAlertFilter only
 * reads criteria to build tracking data.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.db.model.AlertCriteria
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import javax.inject.Inject
import tracking.SearchFiltersTrackingInfo
import tracking.SearchFiltersTrackingInfo.SelectedFiltersInSection

/**
 * maps from [Collection<AlertCriteria>] to [SearchFiltersTrackingInfo]
 * and [HashMap<FilterSection, List<FilterItem>>] to [Collection<AlertCriteria>]
 */
class SCRecentSearchAlertFilterMapper @Inject constructor() {

    fun toAlertFilter(alertCriteria: Collection<AlertCriteria>?): SearchFiltersTrackingInfo {
        val sections = HashMap<String, SelectedFiltersInSection>()
        // A null collection gives tracking info with no sections.
        if (alertCriteria == null) return SearchFiltersTrackingInfo(sections)

        // Excluded items and items without a value are dropped, and the rest are grouped by their
        // section's server id. For example, kept items a and b in section "x" give x -> ([a, b],
        // [titleA, titleB]). Each kept item must have a section, or the !! throws.
        alertCriteria.map { it.filterItem }
            .filter { !it.isExcluded && it.value != null }
            .groupBy { it.section!!.serverId }
            .forEach { (id, filters) ->
                sections[id] = SelectedFiltersInSection(ArrayList(filters.map { it.value!! }), ArrayList(filters.map { it.title }))
            }

        return SearchFiltersTrackingInfo(sections)
    }

    fun toSearchSearches(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>): Collection<AlertCriteria> {
        // Each section's item list is converted by AlertCriteria and the results are concatenated;
        // the section keys themselves are not passed along.
        return selectedFilters.values.map { AlertCriteria.convertFilterToRecentSearchAlertFilter(it) }.flatten()
    }

    /**
     * mapValues returns a LinkedHashMap, a HashMap subclass, so the cast succeeds, and section
     * order follows first appearance in the collection.
     */
    fun groupByFilter(collection: Collection<AlertCriteria>): HashMap<FilterSection, ArrayList<FilterItem>> =
        collection.groupBy { it.filterItem.section }
            .mapValues { pairs -> ArrayList(pairs.value.map { it.filterItem }) } as HashMap<FilterSection, ArrayList<FilterItem>>
}
