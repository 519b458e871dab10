/*
 * Carries job agent input as an optional what, where and radius categorization plus optional
 * selected filters, each defaulting to null.
 */
package com.stepstone.resultlist.model

import androidx.annotation.Keep
import filter.SelectedFilters

@Keep
data class JobAgentData(
    val categorizationForJobAgent: CategorizationForJobAgent? = null,
    val selectedFilters: SelectedFilters? = null
) {
    @Keep
    data class CategorizationForJobAgent(
        val what: String? = null,
        val where: String? = null,
        val radius: Double? = null
    )
}
