/*
 * Retrofit interface with one suspending PUT call that sends an email notification update body for
 * the subscription id substituted into the URL path.
 */
package alerts.api

import com.stepstone.search.alerts.edit.repository.model.UpdateEmailNotificationRequest
import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.Path

interface SubscriptionApi {
    /**
     *
     * This endpoint changes settings for given subscription ID
     *
     */
    @PUT("subscriptions/ja/{id}")
    suspend fun updateSubscription(@Path("id") id: String, @Body body: UpdateEmailNotificationRequest): Result<Unit>
}
