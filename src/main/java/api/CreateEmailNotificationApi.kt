package api

import com.stepstone.search.alerts.create.repository.CreateEmailNotificationResponse
import com.stepstone.search.alerts.create.repository.model.CreateEmailNotificationRequest
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Creates an email subscription (campaign "Ja") on the naas-subscriptions host.
 */
interface CreateEmailNotificationApi {
    @POST("subscriptions/ja")
    suspend fun createEmailNotification(@Body body: CreateEmailNotificationRequest): Result<CreateEmailNotificationResponse>
}
