package verification

import com.stepstone.account.authentication.verification.repository.VerifyAccountRequest
import com.stepstone.account.authentication.verification.repository.VerifyAccountResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface VerifyAccountApi {
    @POST("mobile/verify-account")
    suspend fun verifyAccount(@Body request: VerifyAccountRequest): Result<VerifyAccountResponse>
}
