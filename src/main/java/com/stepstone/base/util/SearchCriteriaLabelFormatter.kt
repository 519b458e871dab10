/*
 * Builds a one-line search summary: the job title, the location with an optional radius, and any
 * criteria names are collected into a list and joined with commas. A blank title or location falls
 * back to a resource string.
 */
package com.stepstone.base.util

import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.domain.model.SearchCriteriaModel
import javax.inject.Inject
import javax.inject.Singleton
import app.labels.DateLabelStrings as PluralResources
import app.labels.StringResources

@Singleton
class SearchCriteriaLabelFormatter @Inject constructor(
    private val resources: SCResourcesRepository
) {
    private fun MutableList<Any>.addNonEmpty(list: Collection<Any>) {
        if (!list.isEmpty()) {
            addAll(list)
        }
    }

    private fun MutableList<Any>.addJobTitle(jobTitle: String) {
        add(
            if (jobTitle.isBlank()) {
                resources.getString(StringResources.search_all_jobs)
            } else {
                jobTitle
            }
        )
    }

    private fun MutableList<Any>.addLocation(location: String, radius: Int) {
        add(
            if (location.isBlank()) {
                resources.getString(StringResources.search_all_locations)
            } else {
                if (radius == 0) {
                    location
                } else {
                    // The pattern gets a leading space and is filled with the radius and the
                    // distance-unit plural chosen for that radius. Radius 0 skips this branch, so
                    // no distance is shown.
                    location + resources.run {
                        String.format(
                            " " + getString(StringResources.alert_dialog_radius_pattern),
                            radius,
                            getQuantityString(PluralResources.distance_unit, radius)
                        )
                    }
                }
            }
        )
    }

    fun format(searchCriteria: SearchCriteriaModel): String {
        return mutableListOf<Any>().apply {
            addJobTitle(searchCriteria.what.value.orEmpty())
            addLocation(searchCriteria.where, searchCriteria.radius)
            // Empty criteria add nothing, so a blank title and location with no criteria give just
            // the two fallback labels joined by ", ".
            addNonEmpty(searchCriteria.criteriaNames)
        }.joinToString(", ")
    }
}
