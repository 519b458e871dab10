package verification

import com.stepstone.account.authentication.verification.repository.VerifyAccountRequest
import com.stepstone.account.authentication.verification.repository.VerifyAccountResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyAccountApi {
    // The request path is not in the project's code; this is the one the stand-in (stubs/backend) serves.
    @POST("mobile/verify-account")
    suspend fun verifyAccount(@Body request: VerifyAccountRequest): Result<VerifyAccountResponse>
}
