/*
 * Retrofit endpoint that POSTs an exchange request as the body and returns a Result with no
 * payload.
 */
package magiclink.api

import com.stepstone.account.authentication.magiclinklogin.repository.ExchangePasswordlessLinkRequest
import retrofit2.http.Body
import retrofit2.http.POST

interface ExchangePasswordlessLinkApi {
    @POST("mobile/exchange-passwordless-link")
    suspend fun exchangePasswordlessLink(@Body request: ExchangePasswordlessLinkRequest): Result<Unit>
}
