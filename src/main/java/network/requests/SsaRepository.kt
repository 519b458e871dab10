/*
 * Thin repository passing request bodies to the API client unchanged.
 */
package network.requests

import io.reactivex.rxjava3.core.Observable
import okhttp3.ResponseBody

open class SsaRepository(private val apiClient: SsaApiClient) {
    open fun fetchSsa(value: List<Any>): Observable<ResponseBody> = apiClient.requestSsa(value)
}
