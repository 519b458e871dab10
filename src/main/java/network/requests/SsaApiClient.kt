/*
 * Retrofit endpoint that posts a list of request bodies and emits the raw response body.
 */
package network.requests

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SsaApiClient {

    @POST("ssa")
    fun requestSsa(@Body ssaRequestBodies: List<@JvmSuppressWildcards Any>): Observable<ResponseBody>

}
