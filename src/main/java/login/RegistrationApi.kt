package login

import com.stepstone.account.authentication.registration.repository.RegistrationRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface RegistrationApi {
    // The request path is not in the project's code; this is the one the stand-in (stubs/backend) serves.
    @POST("mobile/register")
    suspend fun register(@Body request: RegistrationRequest): Result<Unit>
}
