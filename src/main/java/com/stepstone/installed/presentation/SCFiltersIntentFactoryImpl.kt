/*
 * Builds intents for MainFiltersActivity that carry the selected filters and the count criteria.
 * The location variant starts from the same base intent and adds the excluded location and, if one
 * is given, the filter section to expand.
 */
package com.stepstone.installed.presentation

import android.app.Application
import android.content.Intent
import alerts.SearchApi
import com.stepstone.base.db.model.FilterItem
import com.stepstone.base.db.model.FilterSection
import com.stepstone.feature.filters.presentation.MainFiltersActivity
import intentfactory.FiltersIntentFactory
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class SCFiltersIntentFactoryImpl @Inject constructor(private val application: Application) : FiltersIntentFactory {

    companion object {
        private const val EXTRA_EXCLUDED_LOCATION = "excludedLocation"
    }

    override fun createFiltersIntentForLocation(excludedLocation: String?,
                                                selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?,
                                                countCriteria: SearchApi?, expandedFilterSection: String?): Intent {
        return buildFiltersIntent(selectedFilters, countCriteria)
                .apply {
                    // Written even when null, so this variant's extras always contain the key.
                    putExtra(EXTRA_EXCLUDED_LOCATION, excludedLocation)
                    if (expandedFilterSection != null) {
                        putExtra("expandedFilterSection", expandedFilterSection)
                    }
                }
    }

    /**
     * The plain variant is the same base intent without the location or section extras.
     */
    override fun createFiltersIntent(selectedFilters: HashMap<FilterSection, ArrayList<FilterItem>>?, countCriteria: SearchApi?): Intent {
        return buildFiltersIntent(selectedFilters, countCriteria)
    }

    private fun buildFiltersIntent(selectedFiltersMap: HashMap<FilterSection, ArrayList<FilterItem>>?, countCriteria: SearchApi?): Intent {
        return Intent(application, MainFiltersActivity::class.java)
                .apply {
                    // A null map adds no extra, so the receiver finds the key absent rather than
                    // set to null.
                    if (selectedFiltersMap != null) {
                        putExtra("filtersSelected", selectedFiltersMap)
                    }
                    // Unlike the filters map, the count criteria are stored even when null.
                    putExtra("countCriteria", countCriteria)
                }
    }
}
