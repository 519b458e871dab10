/*
 * Retrofit endpoint that POSTs a generate request as the body and returns a Result with no
 * payload.
 */
package magiclink.api

import com.stepstone.account.authentication.magiclinklogin.repository.GeneratePasswordlessLinkRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface GeneratePasswordlessLinkApi {
    @POST("mobile/generate-passwordless-link")
    suspend fun generatePasswordlessLink(@Body request: GeneratePasswordlessLinkRequest): Result<Unit>
}
