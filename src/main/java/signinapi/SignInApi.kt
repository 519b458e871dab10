package signinapi

import com.stepstone.account.authentication.signin.repository.api.SignInRequest
import com.stepstone.account.authentication.signin.repository.api.SignInResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface SignInApi {
    // The request path is not in the project's code; this is the one the stand-in (stubs/backend) serves.
    @POST("mobile/sign-in")
    suspend fun signIn(@Body request: SignInRequest): Result<SignInResponse>
}
