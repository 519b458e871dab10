/*
 * Fetches Discover recommendations over Retrofit inside a coroutine bridged to an RxJava Single
 * and maps each job to an OfferModel. The API is created once per repository from the default
 * client's factory. A failed Result is thrown inside rxSingle, so subscribers receive it as the
 * Single's error.
 */
package com.stepstone.feature.discover.data.repository

import app.di2.NetworkModule
import app.model.OfferModel
import app.network8.ApiServiceFactory
import com.stepstone.feature.discover.data.network.RecommendationsApi
import com.stepstone.feature.discover.data.network.RecommendedJobResponse
import io.reactivex.Single
import kotlinx.coroutines.rx2.rxSingle
import repository.RecommendationsRemoteRepository
import javax.inject.Inject

/**
 * Asks the default API client for the user's recommendations and maps each job to an offer of
 * the "recommended" section.
 */
class RecommendationsRemoteRepositoryImpl @Inject constructor(
    @NetworkModule.DefaultApiClient apiServiceFactory: ApiServiceFactory
) : RecommendationsRemoteRepository {

    private val api: RecommendationsApi = apiServiceFactory.create(RecommendationsApi::class)

    override fun fetchRecommendations(userId: String, limit: Int, excludedJobIds: List<String>?): Single<List<OfferModel>> =
        rxSingle {
            // A null or empty list becomes null, so no excludedIds parameter is sent; ["12", "34"]
            // is sent as "12,34".
            val excludedIds = excludedJobIds?.takeIf { it.isNotEmpty() }?.joinToString(",")
            api.getRecommendations(userId, limit, excludedIds).getOrThrow().items.map { it.toOfferModel() }
        }

    /**
     * The original date repeats datePosted, and salary details and type are left null.
     */
    private fun RecommendedJobResponse.toOfferModel() = OfferModel(
        offerId = id,
        title = title,
        companyName = companyName,
        companyLogoUrl = companyLogoUrl,
        datePosted = datePosted,
        dateExpire = dateExpire,
        dateOriginal = datePosted,
        location = location,
        salary = salary,
        salaryDetailsModel = null,
        employmentType = employmentType,
        sector = sector,
        type = null,
        section = "recommended"
    )
}
