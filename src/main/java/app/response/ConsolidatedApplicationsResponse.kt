/*
 * Jackson maps items and totalCount into these fields, which default to an empty list and zero.
 */
package app.response

import alerts.ApplicationStatusItem
import com.fasterxml.jackson.annotation.JsonProperty

data class ConsolidatedApplicationsResponse(
    @JsonProperty("items") val appliedJobs: List<ApplicationStatusItem> = emptyList(),
    @JsonProperty("totalCount") var totalApplications: Int = 0
)
