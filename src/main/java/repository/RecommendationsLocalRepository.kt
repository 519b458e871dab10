package repository

import app.model.OfferModel

/**
 * Holds the recommended jobs the Discover tab shows, in the order they were fetched.
 */
interface RecommendationsLocalRepository {

    fun getJob(id: String): OfferModel?

    fun getJobs(): List<OfferModel>

    /**
     * Replaces the stored job with the same id, or appends the job when none is stored.
     */
    fun addJob(job: OfferModel)

    fun storeRecommendations(jobs: List<OfferModel>)

    fun isCached(): Boolean

    fun clear()

    fun setCurrentPage(page: Int)

    fun setRecommendationsAvailable(available: Boolean)
}
