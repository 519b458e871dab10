package login

import com.stepstone.account.authentication.registration.repository.RegistrationRequest
import retrofit2.http.Body

interface RegistrationApi {
    // The request path is not in the project's code; none is made up here (Retrofit refuses the call until it is known).
    suspend fun register(@Body request: RegistrationRequest): Result<Unit>
}
