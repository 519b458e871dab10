/*
 * Retrofit call that logs the candidate out with a GET, yielding Result<Unit>.
 */
package app.auth.api

import retrofit2.http.GET

interface LogoutService {

    @GET("candidate/logout")
    suspend fun logout(): Result<Unit>

}
