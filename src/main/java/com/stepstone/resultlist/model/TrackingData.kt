/*
 * Holds optional search-tracking values, each defaulting to null; @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.stepstone.resultlist.model

import androidx.annotation.Keep

@Keep
data class TrackingData(
    val jobAdIds: List<String>? = null,
    val keyword: String? = null,
    val location: String? = null,
    val radius: Double? = null,
    val sorting: String? = null,
    val resultsReturned: Int? = null,
    val resultlistFacetNamesAbr: String? = null,
    val filterTypesActivated: String? = null,
    val filterValuesActivated: String? = null
)
