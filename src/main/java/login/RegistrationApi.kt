package login

import com.stepstone.account.authentication.registration.repository.RegistrationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationApi {
    @POST("mobile/register")
    suspend fun register(@Body request: RegistrationRequest): Result<Unit>
}
