package alerts.api

import com.stepstone.search.alerts.edit.repository.model.UpdateEmailNotificationRequest
import j80.p_2
import retrofit2.http.Body
import retrofit2.http.Path

/**
 * The id argument fills the {id} path segment, and body is sent as the request body.
 */
interface SubscriptionApi {
    /**
     *
     * This endpoint changes settings for given subscription ID
     *
     */
    @p_2("subscriptions/ja/{id}")
    suspend fun updateSubscription(@Path("id") id: String, @Body body: UpdateEmailNotificationRequest): Result<Unit>
}
