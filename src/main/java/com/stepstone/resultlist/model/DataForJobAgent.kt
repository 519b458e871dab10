/*
 * Holds the search terms and selected filters that the result list mapper reads from a web view
 * message to create a job agent.
 */
package com.stepstone.resultlist.model

import androidx.annotation.Keep

@Keep
data class DataForJobAgent(
    val categorizationForJobAgent: CategorizationForJobAgent,
    val selectedFilters: Map<String, String>
) {
    @Keep
    data class CategorizationForJobAgent(
            val what: String? = null,
            val where: String? = null,
            val radius: Double = 30.0
    )
}
