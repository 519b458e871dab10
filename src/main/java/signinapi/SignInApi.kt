package signinapi

import com.stepstone.account.authentication.signin.repository.api.SignInRequest
import com.stepstone.account.authentication.signin.repository.api.SignInResponse
import retrofit2.http.Body

interface SignInApi {
    // The request path is not in the project's code; none is made up here (Retrofit refuses the call until it is known).
    suspend fun signIn(@Body request: SignInRequest): Result<SignInResponse>
}
