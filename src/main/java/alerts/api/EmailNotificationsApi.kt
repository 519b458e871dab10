/*
 * Retrofit service with two suspend calls, one listing the candidate's email subscriptions and one
 * deleting a subscription by id.
 */
package alerts.api

import com.stepstone.search.alerts.listing.email.repository.model.EmailNotificationsResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The candidate's email subscriptions on the naas-subscriptions host.
 */
interface EmailNotificationsApi {
    @GET("subscriptions")
    suspend fun getEmailNotifications(): Result<EmailNotificationsResponse>

    /**
     * Retrofit URL-encodes the id before placing it in the path.
     */
    @DELETE("subscriptions/ja/{id}")
    suspend fun deleteEmailNotification(@Path("id") id: String): Result<Unit>
}
