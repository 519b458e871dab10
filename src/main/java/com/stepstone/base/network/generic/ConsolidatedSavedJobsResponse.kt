/*
 * Jackson model for the saved-jobs response: "items" maps to savedJobs and "totalCount" maps to
 * totalApplications, with empty defaults.
 */
package com.stepstone.base.network.generic

import com.fasterxml.jackson.annotation.JsonProperty

import alerts.SavedJobItem

data class ConsolidatedSavedJobsResponse(
    @JsonProperty("items")
    val savedJobs: List<SavedJobItem>? = emptyList(),
    @JsonProperty("totalCount")
    val totalApplications: Int = 0
)
