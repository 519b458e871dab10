package xsrf

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

/**
 * Internal to this module. getXsrfToken suspends, so callers need a coroutine.
 */
interface XsrfApi {

    /**
     * Get xsrf token
     *
     * @return [Response] containing a [ResponseBody]
     */
    @GET("quavenia/token")
    suspend fun getXsrfToken(): Response<ResponseBody>
}
