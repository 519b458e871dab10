/*
 * Response shapes of GET recommendations: the list wrapper and each recommended job, whose
 * optional fields default to empty strings, zero timestamps or null.
 */
package com.stepstone.feature.discover.data.network

/**
 * Body of GET recommendations: {"items": [job, ...]}.
 */
data class RecommendationsResponse(
    val items: List<RecommendedJobResponse> = emptyList()
)

/**
 * Only id and title have no default.
 */
data class RecommendedJobResponse(
    val id: String,
    val title: String,
    val companyName: String = "",
    val companyLogoUrl: String? = null,
    val location: String = "",
    val salary: String = "",
    val datePosted: Long = 0L,
    val dateExpire: Long = 0L,
    val employmentType: String? = null,
    val sector: String? = null
)
