package repository

import app.model.OfferModel
import io.reactivex.Single

/**
 * Fetches recommended jobs for a user from the backend.
 */
interface RecommendationsRemoteRepository {

    /**
     * At most limit jobs, none of excludedJobIds.
     */
    fun fetchRecommendations(userId: String, limit: Int, excludedJobIds: List<String>?): Single<List<OfferModel>>
}
