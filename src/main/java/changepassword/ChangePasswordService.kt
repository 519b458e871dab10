/*
 * Retrofit API that sends a password change request as the body of a PUT call and wraps the
 * outcome in Result.
 */
package changepassword

import com.stepstone.account.changepassword.repository.ChangePasswordRequest
import retrofit2.http.Body
import retrofit2.http.PUT

internal interface ChangePasswordService {

    @PUT("candidateAccountSettings/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Result<Unit>
}
