package signinapi

import com.stepstone.account.authentication.signin.repository.api.FacebookSignInRequest
import com.stepstone.account.authentication.signin.repository.api.FacebookSignInResponse
import retrofit2.http.Body

interface FacebookApi {
    // The request path is not in the project's code; none is made up here (Retrofit refuses the call until it is known).
    suspend fun signIn(@Body request: FacebookSignInRequest): Result<FacebookSignInResponse>
}
