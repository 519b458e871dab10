package verification

import com.stepstone.account.authentication.verification.repository.VerifyAccountRequest
import com.stepstone.account.authentication.verification.repository.VerifyAccountResponse
import retrofit2.http.Body

interface VerifyAccountApi {
    // The request path is not in the project's code; none is made up here (Retrofit refuses the call until it is known).
    suspend fun verifyAccount(@Body request: VerifyAccountRequest): Result<VerifyAccountResponse>
}
