package signinapi

import com.stepstone.account.authentication.signin.repository.api.GoogleSignInRequest
import com.stepstone.account.authentication.signin.repository.api.GoogleSignInResponse
import retrofit2.http.Body

interface GoogleApi {
    // The request path is not in the project's code; none is made up here (Retrofit refuses the call until it is known).
    suspend fun signIn(@Body request: GoogleSignInRequest): Result<GoogleSignInResponse>
}
