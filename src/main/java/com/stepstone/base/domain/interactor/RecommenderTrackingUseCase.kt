/*
 * Reports recommender events for an item by writing a Timber debug line on the io dispatcher of
 * the injected AlertCreationConfig. Four public suspend functions each pass a fixed action
 * ("view", "shown", "not-shown", "job-view") to send. Where a caller has no job id or position
 * they pass null, and where there are no job ids they pass an empty list.
 */
package com.stepstone.base.domain.interactor

import app.repository.ConfigRepository
import app.coroutines.CoroutineDispatchers as AlertCreationConfig
import com.stepstone.base.domain.interactor.RecommenderTracking.RecommenderItem
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

class RecommenderTrackingUseCase @Inject constructor(
    private val trackingEnvironment: ConfigRepository,
    private val dispatchers: AlertCreationConfig
) {

    suspend fun track(item: RecommenderItem, searchId: String?) =
        send(item, "view", searchId, null, null, emptyList())

    /**
     * Only "shown" and "not-shown" pass a position and the job id list; for example, a list of
     * three ids is logged as shown=3.
     */
    suspend fun trackRecommendationsShown(jobId: String, item: RecommenderItem, searchId: String?, position: Int, jobIds: List<String>) =
        send(item, "shown", searchId, jobId, position, jobIds)

    suspend fun trackRecommendationsNotShown(jobId: String, item: RecommenderItem, searchId: String?, position: Int, jobIds: List<String>) =
        send(item, "not-shown", searchId, jobId, position, jobIds)

    suspend fun trackJobView(item: RecommenderItem, jobId: String, searchId: String?) =
        send(item, "job-view", searchId, jobId, null, emptyList())

    /**
     * Records one recommender event off the main thread; debug builds see it in the log.
     */
    private suspend fun send(item: RecommenderItem, action: String, searchId: String?, jobId: String?, position: Int?, jobIds: List<String>) =
        withContext(dispatchers.io) {
            // Only jobIds.size reaches the message, and a null searchId, jobId or position is
            // printed as "null" by the %s placeholder.
            Timber.d(
                "Recommender %s/%s: search=%s job=%s position=%s shown=%d",
                item.trackingName, action, searchId, jobId, position, jobIds.size
            )
        }
}
