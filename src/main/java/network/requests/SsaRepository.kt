package network.requests

import c60.i0_2
import g00.o_2

open class SsaRepository(private val apiClient: SsaApiClient) {
    /**
     * Passes the list to the client unchanged; open for overriding.
     */
    open fun fetchSsa(value: List<Any>): o_2<i0_2> = apiClient.requestSsa(value)
}
