package quavenia

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

/**
 * Internal to this module. getQuaveniaToken suspends, so callers need a coroutine.
 */
interface QuaveniaApi {

    /**
     * Get quavenia token
     *
     * @return [Response] containing a [ResponseBody]
     */
    @GET("quavenia/token")
    suspend fun getQuaveniaToken(): Response<ResponseBody>
}
