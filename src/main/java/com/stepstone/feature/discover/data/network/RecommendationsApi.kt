package com.stepstone.feature.discover.data.network

import retrofit2.http.GET
import retrofit2.http.Query

interface RecommendationsApi {

    /**
     * excludedIds is a comma-separated list of offer ids; null sends no parameter.
     */
    @GET("recommendations")
    suspend fun getRecommendations(
        @Query("userId") userId: String,
        @Query("limit") limit: Int,
        @Query("excludedIds") excludedIds: String?
    ): Result<RecommendationsResponse>
}
